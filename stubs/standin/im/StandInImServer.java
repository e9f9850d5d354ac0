/*
 * Stand-in for the IM message server, which can't be had. A small TCP server on this machine's loopback that
 * speaks the IM link's framing (16-byte header: int32 length, int16 version, flags, service id, command id,
 * sequence number, reserved; then a protobuf message of src/main/proto) and keeps the state a run needs:
 * logins, one consult per order (created by the student's first message, closed or left on request), message
 * ids, forbid and shield states. It answers login, heartbeats, consult, sales-consult and chat messages with acks,
 * the consult state, close and leave-queue, and the forbid/shield requests; it records every packet it gets,
 * and a run can push a teacher's message or an announce to the client, go silent or drop the link.
 * The app finds it through ApiConfig.getImServerAddress() (system property "zenvetia.im.server").
 * Run alone: java standin.im.StandInImServer [port]; then on stdin "push <imUserId> <orderId> <text>",
 * "queue <orderId> <count>", "drop".
 */
package standin.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMLogin;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInImServer {

    /** One packet as the server received it. */
    public static final class Packet {
        public final int userId;
        public final int serviceId;
        public final int commandId;
        public final byte[] body;

        Packet(int userId, int serviceId, int commandId, byte[] body) {
            this.userId = userId;
            this.serviceId = serviceId;
            this.commandId = commandId;
            this.body = body;
        }
    }

    private static final class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile int userId;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }
    }

    private static final class Consult {
        final int consultId;
        final int type;

        Consult(int consultId, int type) {
            this.consultId = consultId;
            this.type = type;
        }
    }

    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final List<Packet> received = new CopyOnWriteArrayList<>();
    private final Map<Integer, Consult> consults = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> forbidden = new ConcurrentHashMap<>();
    private final Map<String, Integer> shields = new ConcurrentHashMap<>();
    private ServerSocket server;
    private int nextMsgId = 1;
    private int nextConsultId = 1;
    private volatile boolean silent;
    private volatile boolean failAcks;
    private volatile boolean teacherOnline = true;
    private volatile int queueAhead;
    private volatile int teacherId = 9001;
    private volatile String teacherName = "班主任";

    /** Starts on the given port (0: any free one) and returns this. */
    public StandInImServer start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "StandInImServer");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() throws IOException {
        server.close();
        dropConnections();
    }

    /** "127.0.0.1:<port>" */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** Answer nothing from now on (requests time out), or answer again. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** Ack sent messages as refused (message id 0, result 1), and refuse blacklist changes (result 1). */
    public void setFailAcks(boolean failAcks) {
        this.failAcks = failAcks;
    }

    /** Whether a new consult finds a teacher (talk) or none (messages are left). */
    public void setTeacher(int id, String name, boolean online) {
        teacherId = id;
        teacherName = name;
        teacherOnline = online;
    }

    /** New consults wait in the queue behind this many students (0: no queue). */
    public void setQueueAhead(int queueAhead) {
        this.queueAhead = queueAhead;
    }

    /** Closes every client's link. */
    public void dropConnections() {
        for (Conn c : conns) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
        conns.clear();
    }

    public List<Packet> received() {
        return new ArrayList<>(received);
    }

    /** Waits up to timeoutMs for the count-th packet (1-based) with this service and command id. */
    public Packet await(int serviceId, int commandId, int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            int n = 0;
            for (Packet p : received) {
                if (p.serviceId == serviceId && p.commandId == commandId && ++n == count) {
                    return p;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Pushes a packet to each client logged in as imUserId (0: to every client). */
    public void push(int imUserId, int serviceId, int commandId, MessageLite message) {
        for (Conn c : conns) {
            if (imUserId == 0 || c.userId == imUserId) {
                send(c, serviceId, commandId, 0, message);
            }
        }
    }

    /** Pushes a teacher's text message of the order's consult to the student. */
    public void pushTeacherMessage(int studentImId, int orderId, String text) {
        pushTeacherMessage(studentImId, orderId, 1, text, "");
    }

    /** Pushes a teacher's message of any type (its content as the app reads that type) and extra. */
    public void pushTeacherMessage(int studentImId, int orderId, int msgType, String content, String extra) {
        Consult consult = consults.get(orderId);
        int msgId;
        synchronized (this) {
            msgId = nextMsgId++;
        }
        push(studentImId, 9, 2049, IMConsult.IMConsultData.newBuilder()
                .setFromId(teacherId).setToId(studentImId).setMsgId(msgId).setOrderId(orderId)
                .setConsultId(consult == null ? 0 : consult.consultId).setCreateTime(now()).setMsgType(msgType)
                .setMsgData(ByteString.copyFromUtf8(content)).setFromName(teacherName).setFromIdentity(1)
                .setExtra(extra).build());
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Conn c = new Conn(server.accept());
                conns.add(c);
                Thread t = new Thread(() -> readLoop(c), "StandInImConn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Conn c) {
        try {
            DataInputStream in = new DataInputStream(c.socket.getInputStream());
            while (true) {
                int length = in.readInt();
                in.readShort();
                in.readShort();
                int sid = in.readShort();
                int cid = in.readShort();
                int seq = in.readShort();
                in.readShort();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                received.add(new Packet(c.userId, sid, cid, body));
                if (!silent) {
                    handle(c, sid, cid, seq, body);
                }
            }
        } catch (IOException e) {
            conns.remove(c);
        }
    }

    private void handle(Conn c, int sid, int cid, int seq, byte[] body) throws InvalidProtocolBufferException {
        switch (sid << 16 | cid) {
            case 1 << 16 | 257: {
                IMLogin.IMLoginReq req = IMLogin.IMLoginReq.parseFrom(body);
                boolean ok = req.getUserId() > 0;
                if (ok) {
                    c.userId = req.getUserId();
                }
                send(c, 1, 258, seq, IMLogin.IMLoginResp.newBuilder().setResultCode(ok ? 0 : 1)
                        .setResultString(ok ? "" : "unknown user").setServerTime(now()).build());
                break;
            }
            case 3 << 16 | 769: { // a one-to-one or group chat message: acked with its id
                IMMessage.IMMsgData data = IMMessage.IMMsgData.parseFrom(body);
                int msgId;
                synchronized (this) {
                    msgId = failAcks ? 0 : nextMsgId++;
                }
                send(c, 3, 770, seq, IMMessage.IMMsgDataAck.newBuilder().setFromId(data.getFromId()).setToId(data.getToId())
                        .setMsgId(msgId).setSessionType(data.getSessionType()).setCreateTime(now()).setResult(failAcks ? 1 : 0).build());
                break;
            }
            case 7 << 16 | 1793:
                send(c, 7, 1793, seq, IMOther.IMHeartBeat.getDefaultInstance());
                break;
            case 7 << 16 | 1856: {
                IMOther.IMSingleForbidReq req = IMOther.IMSingleForbidReq.parseFrom(body);
                forbidden.put(req.getUserId(), req.getState());
                send(c, 7, 1857, seq, IMOther.IMSingleForbidResp.newBuilder().build());
                push(req.getUserId(), 7, 1858, IMOther.IMSingleForbidNotify.newBuilder()
                        .setUserId(req.getUserId()).setState(req.getState()).build());
                break;
            }
            case 7 << 16 | 1859: {
                IMOther.IMSingleGetForbiddenReq req = IMOther.IMSingleGetForbiddenReq.parseFrom(body);
                send(c, 7, 1860, seq, IMOther.IMSingleGetForbiddenResp.newBuilder().setUserId(req.getUserId())
                        .setState(forbidden.getOrDefault(req.getUserId(), 0)).build());
                break;
            }
            case 7 << 16 | 1866: {
                IMOther.IMSingleShieldReq req = IMOther.IMSingleShieldReq.parseFrom(body);
                if (!failAcks) {
                    shields.put(req.getUserId() + ":" + req.getPeerId(), req.getState());
                }
                send(c, 7, 1867, seq, IMOther.IMSingleShieldResp.newBuilder().setResultCode(failAcks ? 1 : 0).build());
                break;
            }
            case 7 << 16 | 1868: {
                IMOther.IMSingleGetShieldReq req = IMOther.IMSingleGetShieldReq.parseFrom(body);
                send(c, 7, 1869, seq, IMOther.IMSingleGetShieldResp.newBuilder().setUserId(req.getUserId())
                        .setPeerId(req.getPeerId())
                        .setState(shields.getOrDefault(req.getUserId() + ":" + req.getPeerId(), 0)).build());
                break;
            }
            case 9 << 16 | 2049: {
                IMConsult.IMConsultData data = IMConsult.IMConsultData.parseFrom(body);
                Consult consult = consults.get(data.getOrderId());
                if (consult == null) {
                    synchronized (this) {
                        consult = new Consult(nextConsultId++, queueAhead > 0 ? 0 : teacherOnline ? 2 : 1);
                    }
                    consults.put(data.getOrderId(), consult);
                    push(c.userId, 9, 2051, IMConsult.IMConsultCreateAnnounce.newBuilder()
                            .setStudentId(data.getFromId()).setOrderId(data.getOrderId())
                            .setService(data.getService()).setConsultId(consult.consultId)
                            .setConsultType(consult.type).setTeacherId(consult.type == 0 ? 0 : teacherId)
                            .setTeacherIdentity(1).setTeacherName(teacherName).setQueueCnt(queueAhead).build());
                }
                int msgId;
                synchronized (this) {
                    msgId = failAcks ? 0 : nextMsgId++;
                }
                send(c, 9, 2050, seq, IMConsult.IMConsultDataAck.newBuilder().setFromId(data.getFromId())
                        .setToId(data.getToId()).setMsgId(msgId).setOrderId(data.getOrderId())
                        .setConsultId(consult.consultId).setConsultStatus(consult.type).setCreateTime(now())
                        .setResult(failAcks ? 1 : 0).setService(data.getService()).build());
                break;
            }
            case 9 << 16 | 2057: {
                IMConsult.IMConsultCloseReq req = IMConsult.IMConsultCloseReq.parseFrom(body);
                boolean open = consults.remove(req.getOrderId()) != null;
                send(c, 9, 2058, seq, IMConsult.IMConsultCloseResp.newBuilder().setResult(open ? 0 : 1)
                        .setScript(ByteString.copyFromUtf8(open ? "" : "咨询已结束")).build());
                break;
            }
            case 9 << 16 | 2065: {
                IMConsult.IMConsultStudentOutQueueReq req = IMConsult.IMConsultStudentOutQueueReq.parseFrom(body);
                Consult consult = consults.get(req.getOrderId());
                if (consult != null && consult.type == 0) {
                    consults.remove(req.getOrderId());
                }
                send(c, 9, 2066, seq, IMConsult.IMConsultStudentOutQueueResp.newBuilder().build());
                break;
            }
            case 9 << 16 | 2073: {
                IMConsult.IMConsultStudentGetStateReq req = IMConsult.IMConsultStudentGetStateReq.parseFrom(body);
                Consult consult = consults.get(req.getOrderId());
                send(c, 9, 2074, seq, IMConsult.IMConsultStudentGetStateResp.newBuilder()
                        .setStudentId(req.getStudentId()).setOrderId(req.getOrderId()).setService(req.getService())
                        .setConsultId(consult == null ? 0 : consult.consultId)
                        .setConsultType(consult != null ? consult.type : teacherOnline ? 2 : 1)
                        .setTeacherId(teacherId).setTeacherIdentity(1).setTeacherName(teacherName)
                        .setQueueCnt(consult != null && consult.type == 0 ? queueAhead : 0).build());
                break;
            }
            case 12 << 16 | 2817: {
                IMSkynet.IMSkynetConsultData data = IMSkynet.IMSkynetConsultData.parseFrom(body);
                int msgId;
                synchronized (this) {
                    msgId = failAcks ? 0 : nextMsgId++;
                }
                send(c, 12, 2818, seq, IMSkynet.IMSkynetConsultDataAck.newBuilder().setFromId(data.getFromId())
                        .setToId(data.getToId()).setMsgId(msgId).setChanceId(data.getChanceId())
                        .setCreateTime(now()).setResult(failAcks ? 1 : 0).build());
                break;
            }
            default:
                // acks of pushed messages (9/2050, 12/2818) and unknown commands: recorded only
        }
    }

    private void send(Conn c, int sid, int cid, int seq, MessageLite message) {
        byte[] body = message.toByteArray();
        synchronized (c.out) {
            try {
                c.out.writeInt(16 + body.length);
                c.out.writeShort(1);
                c.out.writeShort(0);
                c.out.writeShort(sid);
                c.out.writeShort(cid);
                c.out.writeShort(seq);
                c.out.writeShort(0);
                c.out.write(body);
                c.out.flush();
            } catch (IOException ignored) {
                // the reader sees the link go
            }
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static void main(String[] args) throws IOException {
        StandInImServer s = new StandInImServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18081);
        System.out.println("stand-in IM server at " + s.address());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 4);
            if (w[0].equals("push") && w.length == 4) {
                s.pushTeacherMessage(Integer.parseInt(w[1]), Integer.parseInt(w[2]), w[3]);
            } else if (w[0].equals("queue") && w.length == 3) {
                s.push(0, 9, 2067, IMConsult.IMConsultQueueInfoNotify.newBuilder()
                        .setOrderId(Integer.parseInt(w[1])).setQueueCnt(Integer.parseInt(w[2])).build());
            } else if (w[0].equals("drop")) {
                s.dropConnections();
            }
        }
    }
}
