// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// Picking goes through the system's image picker (GalleryPickActivity); editing hands the photo back as it is;
// cropping cuts the centre square out of the photo into a new file. Results reach the caller's callback.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {
    private static CoreConfig coreConfig;
    static OnHanlderResultCallback pickCallback;
    static int pickRequestCode;
    static FunctionConfig pickConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean isOriginal);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            fail(callback, requestCode, "请先初始化GalleryFinal");
            return;
        }
        pickCallback = callback;
        pickRequestCode = requestCode;
        pickConfig = config;
        Intent intent = new Intent(coreConfig.context, GalleryPickActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.context.startActivity(intent);
    }

    public static void openEdit(int requestCode, String path, OnHanlderResultCallback callback) {
        if (path == null || !new File(path).isFile()) {
            fail(callback, requestCode, "图片不存在");
            return;
        }
        List<PhotoInfo> result = new ArrayList<>();
        result.add(photoOf(path));
        callback.onHanlderSuccess(requestCode, result, false);
    }

    public static void openCrop(int requestCode, FunctionConfig config, String path, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            fail(callback, requestCode, "请先初始化GalleryFinal");
            return;
        }
        Bitmap source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            fail(callback, requestCode, "图片裁剪失败");
            return;
        }
        Bitmap cropped = source;
        if (config == null || config.cropSquare) {
            int side = Math.min(source.getWidth(), source.getHeight());
            cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        }
        File out = newFile(coreConfig.context, "crop_");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            fail(callback, requestCode, "图片裁剪失败");
            return;
        }
        List<PhotoInfo> result = new ArrayList<>();
        result.add(photoOf(out.getPath()));
        callback.onHanlderSuccess(requestCode, result, false);
    }

    static File newFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + "_" + Utils.getRandom(10000, 99999) + ".jpg");
    }

    static PhotoInfo photoOf(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        PhotoInfo info = new PhotoInfo();
        info.setPhotoId(Utils.getRandom(10000, 99999));
        info.setPhotoPath(path);
        info.setWidth(Math.max(bounds.outWidth, 0));
        info.setHeight(Math.max(bounds.outHeight, 0));
        return info;
    }

    static void fail(OnHanlderResultCallback callback, int requestCode, String message) {
        if (callback != null) {
            callback.onHanlderFailure(requestCode, message);
        }
    }
}
