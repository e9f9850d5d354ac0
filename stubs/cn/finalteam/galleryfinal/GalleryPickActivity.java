// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// Opens the system's image picker for GalleryFinal.openGalleryMuti, copies the picked images into the app's
// cache (callers read photos by file path) and hands them to the pending callback. Cancelling reports nothing.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryPickActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        FunctionConfig config = GalleryFinal.pickConfig;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.maxSize > 1);
        try {
            startActivityForResult(pick, PICK);
        } catch (ActivityNotFoundException e) {
            GalleryFinal.fail(GalleryFinal.pickCallback, GalleryFinal.pickRequestCode, "没有可用的相册");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.pickCallback;
        FunctionConfig config = GalleryFinal.pickConfig;
        GalleryFinal.pickCallback = null;
        if (requestCode != PICK || resultCode != RESULT_OK || data == null || callback == null) {
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = config == null ? 1 : Math.max(config.maxSize, 1);
        List<PhotoInfo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            if (photos.size() >= max) {
                break;
            }
            File file = GalleryFinal.newFile(this, "pick_");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                continue;
            }
            photos.add(GalleryFinal.photoOf(file.getPath()));
        }
        if (photos.isEmpty()) {
            GalleryFinal.fail(callback, GalleryFinal.pickRequestCode, "图片读取失败");
        } else {
            callback.onHanlderSuccess(GalleryFinal.pickRequestCode, photos, config != null && config.selectOriginPic);
        }
        finish();
    }
}
