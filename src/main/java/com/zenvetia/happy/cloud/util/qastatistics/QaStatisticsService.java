package com.zenvetia.happy.cloud.util.qastatistics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.ResponseCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.KeyConstant;
import com.zenvetia.core.utils.SharedPrefs;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Question statistics on tablets: sends the question numbers recorded on this device
 * (AccountUtils.addRecordedId) and, once the server has them, clears the record; then stops.
 */
public class QaStatisticsService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String recordedIds = SharedPrefs.getInstance(this).getString(KeyConstant.RECORDED_IDS, "");
        if (TextUtils.isEmpty(recordedIds)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        HttpRequestFactory.post().url("mobile_uc/qa_statistics/uploadRecordedIds")
                .addParam("userId", AccountUtils.getCurrentUserId(this))
                .addParam("questionIds", recordedIds)
                .build()
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject json, int id) {
                        if (json != null && json.optInt("rs") == 1) {
                            AccountUtils.clearRecordedIds(QaStatisticsService.this);
                        }
                        stopSelf(startId);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        stopSelf(startId);
                    }
                });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
