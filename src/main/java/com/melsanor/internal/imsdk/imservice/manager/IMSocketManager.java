package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.Logger;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The TCP link to the message server ({@link SdkConfig#getServerAddress()}, "host:port").
 * A packet is a 16-byte header, big-endian: int32 length of the whole packet, int16 version, flags, service
 * id, command id, sequence number and a reserved word; then the protobuf message. A reply carries its
 * request's sequence number and goes to the request's {@link PacketListener}; a packet that answers no
 * request is a push, handed to {@link IMMessageManager}. After the link drops it is dialled again, waiting
 * 1 s, then twice as long each time up to 32 s, until {@link #reset()}.
 */
public class IMSocketManager extends IMManager {

    public static final int HEADER_LENGTH = 16;
    public static final int VERSION = 1;
    private static final int MAX_PACKET = 4 * 1024 * 1024;
    private static final int CONNECT_TIMEOUT = 5000;
    private static final long RECONNECT_MIN = 1000;
    private static final long RECONNECT_MAX = 32000;

    private static final IMSocketManager inst = new IMSocketManager();
    private final Logger logger = Logger.getLogger(IMSocketManager.class);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IMSocketTimer");
        t.setDaemon(true);
        return t;
    });
    private final Map<Short, Pending> pending = new ConcurrentHashMap<>();
    private final Object lock = new Object();
    private Socket socket;
    private DataOutputStream out;
    private volatile boolean connected;
    private boolean connecting;
    private boolean keepConnected;
    private long reconnectDelay = RECONNECT_MIN;
    private ScheduledFuture<?> reconnectTask;

    private static class Pending {
        final PacketListener listener;
        ScheduledFuture<?> timeout;

        Pending(PacketListener listener) {
            this.listener = listener;
        }
    }

    public static IMSocketManager instance() {
        return inst;
    }

    private IMSocketManager() {
    }

    @Override
    public void doOnStart() {
    }

    public boolean isServerConnected() {
        return connected;
    }

    /** Dials the message server unless the link is up or being dialled; keeps it up from now on. */
    public void connectMsgServer() {
        synchronized (lock) {
            keepConnected = true;
            if (connected || connecting) {
                return;
            }
            connecting = true;
            if (reconnectTask != null) {
                reconnectTask.cancel(false);
                reconnectTask = null;
            }
        }
        new Thread(this::connect, "IMSocketConnect").start();
    }

    private void connect() {
        String address = SdkConfig.getServerAddress();
        Socket s = new Socket();
        try {
            int colon = address == null ? -1 : address.lastIndexOf(':');
            if (colon <= 0) {
                throw new IOException("no IM server address: " + address);
            }
            s.connect(new InetSocketAddress(address.substring(0, colon),
                    Integer.parseInt(address.substring(colon + 1).trim())), CONNECT_TIMEOUT);
            s.setTcpNoDelay(true);
            s.setKeepAlive(true);
        } catch (IOException | RuntimeException e) {
            logger.w("IMSdk#IMSocketManager#connect failed: %s", e.getMessage());
            closeQuietly(s);
            synchronized (lock) {
                connecting = false;
            }
            scheduleReconnect();
            return;
        }
        synchronized (lock) {
            connecting = false;
            if (!keepConnected) {
                closeQuietly(s);
                return;
            }
            try {
                out = new DataOutputStream(s.getOutputStream());
            } catch (IOException e) {
                closeQuietly(s);
                scheduleReconnect();
                return;
            }
            socket = s;
            connected = true;
            reconnectDelay = RECONNECT_MIN;
        }
        CommonUtil.writeImLog("IMSdk#IMSocketManager#connect, connected to " + address);
        Thread reader = new Thread(() -> readLoop(s), "IMSocketReader");
        reader.setDaemon(true);
        reader.start();
        IMLoginManager.instance().onMsgServerConnected();
    }

    private void readLoop(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int length = in.readInt();
                if (length < HEADER_LENGTH || length > MAX_PACKET) {
                    throw new IOException("bad packet length " + length);
                }
                in.readShort(); // version
                in.readShort(); // flags
                int serviceId = in.readShort();
                int commandId = in.readShort();
                short seq = in.readShort();
                in.readShort(); // reserved
                byte[] body = new byte[length - HEADER_LENGTH];
                in.readFully(body);
                Pending p = seq == 0 ? null : pending.remove(seq);
                try {
                    if (p != null) {
                        if (p.timeout != null) {
                            p.timeout.cancel(false);
                        }
                        p.listener.onSuccess(CodedInputStream.newInstance(body));
                    } else {
                        IMMessageManager.instance().onRecvPacket(serviceId, commandId, body);
                    }
                } catch (RuntimeException e) {
                    logger.e("IMSdk#IMSocketManager#readLoop, handling %d/%d failed: %s", serviceId, commandId, e);
                }
            }
        } catch (IOException e) {
            logger.w("IMSdk#IMSocketManager#readLoop, link lost: %s", e.getMessage());
        }
        boolean current;
        synchronized (lock) {
            current = socket == s;
        }
        if (current) {
            onMsgServerDisconnect();
        }
    }

    public void sendRequest(MessageLite request, int serviceId, int commandId) {
        sendRequest(request, serviceId, commandId, null);
    }

    public void sendRequest(MessageLite request, int serviceId, int commandId, PacketListener listener) {
        short seq = SequenceNumberMaker.getInstance().make();
        byte[] body = request.toByteArray();
        Pending p = listener == null ? null : new Pending(listener);
        if (p != null) {
            pending.put(seq, p);
            p.timeout = timer.schedule(() -> {
                if (pending.remove(seq, p)) {
                    p.listener.onTimeOut();
                }
            }, listener.getTimeout(), TimeUnit.MILLISECONDS);
        }
        boolean written = false;
        synchronized (lock) {
            if (connected && out != null) {
                try {
                    out.writeInt(HEADER_LENGTH + body.length);
                    out.writeShort(VERSION);
                    out.writeShort(0);
                    out.writeShort(serviceId);
                    out.writeShort(commandId);
                    out.writeShort(seq);
                    out.writeShort(0);
                    out.write(body);
                    out.flush();
                    written = true;
                } catch (IOException e) {
                    logger.w("IMSdk#IMSocketManager#sendRequest failed: %s", e.getMessage());
                }
            }
        }
        if (!written) {
            if (p != null && pending.remove(seq, p)) {
                p.timeout.cancel(false);
                p.listener.onFailed();
            }
            if (connected) {
                onMsgServerDisconnect();
            }
        }
    }

    /**
     * The link is down (or a caller found it down): close it, fail the requests still waiting for a reply,
     * stop the heartbeat and dial again later.
     */
    public void onMsgServerDisconnect() {
        Socket s;
        synchronized (lock) {
            s = socket;
            socket = null;
            out = null;
            connected = false;
        }
        closeQuietly(s);
        if (s != null) {
            CommonUtil.writeImLog("IMSdk#IMSocketManager#onMsgServerDisconnect, link to the message server lost");
            IMHeartBeatManager.instance().onMsgServerDisconnect();
            IMLoginManager.instance().onMsgServerDisconnect();
        }
        failPending();
        scheduleReconnect();
    }

    private void failPending() {
        List<Pending> failed = new ArrayList<>(pending.values());
        pending.clear();
        for (Pending p : failed) {
            if (p.timeout != null) {
                p.timeout.cancel(false);
            }
            p.listener.onFailed();
        }
    }

    private void scheduleReconnect() {
        synchronized (lock) {
            if (!keepConnected || connected || connecting || reconnectTask != null) {
                return;
            }
            long delay = reconnectDelay;
            reconnectDelay = Math.min(reconnectDelay * 2, RECONNECT_MAX);
            reconnectTask = timer.schedule(() -> {
                synchronized (lock) {
                    reconnectTask = null;
                }
                connectMsgServer();
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    /** Closes the link for good (until the next {@link #connectMsgServer()}). */
    @Override
    public void reset() {
        Socket s;
        synchronized (lock) {
            keepConnected = false;
            if (reconnectTask != null) {
                reconnectTask.cancel(false);
                reconnectTask = null;
            }
            s = socket;
            socket = null;
            out = null;
            connected = false;
            reconnectDelay = RECONNECT_MIN;
        }
        closeQuietly(s);
        failPending();
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
