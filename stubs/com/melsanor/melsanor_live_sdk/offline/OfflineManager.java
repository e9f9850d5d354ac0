// Stand-in for the melsanor live SDK (com.melsanor.melsanor_live_sdk, the live-room player library, not served).
// Its offline manager downloads nothing of its own: each download or audio lookup it is given fails at once,
// reported to its listener.
package com.melsanor.melsanor_live_sdk.offline;

import android.content.Context;

import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineManager {
    private static final OfflineManager INSTANCE = new OfflineManager();
    private final Map<String, Function1<DownloadInfoMode, Unit>> observers = new HashMap<>();
    private LiveNetEnv.Env environment = LiveNetEnv.Env.RELEASE;

    public static OfflineManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int maxTasks) {
    }

    public void setEnvironment(LiveNetEnv.Env environment) {
        this.environment = environment;
    }

    public LiveNetEnv.Env getEnvironment() {
        return environment;
    }

    /** Reports at once that the offline download can't start. */
    public void startDownload(PlatformInitParam param, OfflineListener listener) {
        listener.fail("offline download is not available", new UnsupportedOperationException("offline download is not available"));
    }

    /** Reports at once that the lesson's audio address can't be had. */
    public void getAudioInfo(PlatformInitParam param, AudioCallback callback) {
        callback.onAudioCallbackFailed("audio info is not available");
    }

    public synchronized void addDownLoadObserver(String downloadId, Function1<DownloadInfoMode, Unit> observer) {
        observers.put(downloadId, observer);
    }

    public synchronized void removeObserver(String downloadId) {
        observers.remove(downloadId);
    }

    public synchronized void pauseDownload(String downloadId) {
    }

    public synchronized void deleteDownload(String downloadId) {
        observers.remove(downloadId);
    }
}
