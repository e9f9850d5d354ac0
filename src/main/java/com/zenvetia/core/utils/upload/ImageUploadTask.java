package com.zenvetia.core.utils.upload;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import okhttp3.Call;

/**
 * Uploads one local image to the picture service (appServer/assist/pic/upload, as the avatar upload
 * does): the file goes as part "file", and {"imgType": type} as "data". An answer with rs 1 carries
 * the image's URL in resultMessage.
 */
public class ImageUploadTask implements Runnable {

    /** Told how the upload ended, on the thread the request layer answers on. */
    public interface UploadCallback {
        void onUploadSuccess(ImageLinkEntity entity);

        void onUploadFailed();
    }

    private final int type;
    private final String path;
    private final UploadCallback callback;

    /** type is the picture's kind for the service (1 an avatar or a group portrait). */
    public ImageUploadTask(int type, String path, UploadCallback callback) {
        this.type = type;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            fail();
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("imgType", String.valueOf(type));
        } catch (JSONException ignored) {
        }
        HttpRequestFactory.post().url(ApiConfig.getBaseUrl() + "appServer/assist/pic/upload")
                .addParam("data", data.toString())
                .addFile("file", file.getName(), file)
                .build()
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        String url = response == null ? null : response.optString("resultMessage", null);
                        if (response == null || response.optInt("rs") != 1 || url == null || url.isEmpty()) {
                            fail();
                            return;
                        }
                        ImageLinkEntity entity = new ImageLinkEntity();
                        entity.setLinkUrl(url);
                        if (callback != null) {
                            callback.onUploadSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        fail();
                    }
                });
    }

    private void fail() {
        if (callback != null) {
            callback.onUploadFailed();
        }
    }
}
