/*
 * Shows a camera-or-gallery picker and turns the chosen image into a square-cropped file path,
 * which it hands to ImagePathCallback. A gallery pick goes through GalleryFinal under request
 * 1001. A camera shot is written to photoFile, and onPhotoResult then opens GalleryFinal's editor
 * on it, also under 1001. GalleryResultHandler receives both: on 1001 it opens a forced square
 * crop under 1002, and on 1002 it passes the resulting path to the callback. Every method first
 * lets PatchProxy take over the call and returns early when the result is supported, and
 * GalleryFinal.init is rerun with a fresh CoreConfig before each GalleryFinal screen opens.
 */
package com.zenvetia.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.GalleryConfigCallback;
import com.zenvetia.core.utils.ImageLoaderConfig;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.ImageIntentHelper;
import com.zenvetia.core.utils.DialogUtils.DialogBuilder;
import com.zenvetia.core.utils.ListDialog;
import com.zenvetia.core.utils.ListDialog.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Description:选择图片的对话框
 */
public class ImageChooseDialogFragment extends DialogFragment {

    /**
     * Receives the final image path; only the 1002 (crop finished) branch of GalleryResultHandler
     * calls it.
     */
    public interface ImagePathCallback {
        void onImageSelected(String imagePath);
    }

    /**
     * 图片选择回调
     */
    public static class GalleryResultHandler implements GalleryFinal.OnHanlderResultCallback {
        /**
         * Static hook read by each PatchProxy.proxy call in this handler; when the proxy result is
         * supported, the method body is skipped.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private ImagePathCallback callback;
        /**
         * Fed into the crop configuration's multi-select limit; the handler reads only the first
         * result, so this never raises how many paths reach the callback.
         */
        private int maxSelectSize;
        /**
         * Used for GalleryFinal setup and for toasts; both handler methods return without doing
         * anything when it is null.
         */
        private Activity activity;

        public GalleryResultHandler(Activity activity, ImagePathCallback callback, int maxSelectSize) {
            this.activity = activity;
            this.callback = callback;
            this.maxSelectSize = maxSelectSize;
        }

        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean deleteSource) {
            if (PatchProxy.proxy(new Object[]{reqeustCode, resultList, (byte) (deleteSource ? 1 : 0)}, this, changeQuickRedirect, false, 29323, new Class[]{int.class, List.class, boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null or empty result ends the flow quietly, so neither the crop nor the callback
            // is reached.
            if (resultList == null || resultList.size() == 0) {
                return;
            }

            if (activity == null)return;

            // Only the first entry is used even when several come back, so at most one path moves
            // on per result.
            String photoPath = resultList.get(0).getPhotoPath();
            Log.e("iii","照片地址 = "+photoPath);
            // 1001 marks a fresh pick or edit, from openGallery or onPhotoResult; it chains into a
            // crop that reports back here under 1002 because this same handler is passed on.
            if (reqeustCode == 1001) {
                // 选择之后进行裁剪
                GalleryConfigCallback galleryConfigCallback = new GalleryConfigCallback(activity);
                FunctionConfig.Builder builder = new FunctionConfig.Builder();
                builder.setMutiSelectMaxSize(maxSelectSize);//多选状态下最大允许多大
                builder.setEnableRotate(true);
                builder.setRotateReplaceSource(true);
                builder.setEnableCamera(true);//是否开启相机功能
                builder.setHidenCropPreview(true);
                builder.setForceCrop(true);
                builder.setForceCropEdit(false);
                builder.setCropSquare(true);//打开正方形裁剪
                FunctionConfig functionConfig = builder.build();
                // GalleryFinal is set up globally, so init runs with the square-crop settings just
                // before openCrop uses them.
                GalleryFinal.init(new CoreConfig.Builder(activity, galleryConfigCallback, ImageLoaderConfig.getThemeConfig())
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(null)
                        .setNoAnimcation(true)
                        .build());
                // Example: picking a.jpg arrives as 1001 and opens the crop as 1002; the cropped
                // path that returns with 1002 is what the callback finally receives.
                GalleryFinal.openCrop(1002, functionConfig, photoPath, this);


            } else if (reqeustCode == 1002) {
                // 1002 ends the chain; the path is handed over unchanged, and nothing here
                // compresses the image.
                String ImagePath = photoPath;
                String info = "上传照片到服务器(不压缩) : " + ImagePath;
                if (callback != null)
                    callback.onImageSelected(ImagePath);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{requestCode, errorMsg}, this, changeQuickRedirect, false, 29324, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (activity == null)return;

            // A failure under any request code is shown as a toast of GalleryFinal's message, and
            // the callback is not called.
            ToastUtils.showToast(activity, errorMsg);
        }
    }

    /**
     * Read by the fragment's own methods and by its two lambdas; the anonymous item listener
     * declares its own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The handler for every GalleryFinal screen opened from here; openGallery and onPhotoResult
     * pass this field as it stands, so setResultCallback has to run before them.
     */
    private GalleryResultHandler selectCallback;
    /**
     * Passed to GalleryFinal as the preselected set; the gallery config and the edit config share
     * this same list instance.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();
    /**
     * Target file of the latest camera launch. openCamera sets it and onPhotoResult reads it, so
     * the result must reach the same fragment instance that started the camera.
     */
    private File photoFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29308, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29306, new Class[]{Bundle.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }
        // Index 0 is the camera and index 1 is the gallery, which matches the branch in
        // onItemClick.
        ListDialog.Builder builder = new ListDialog.Builder(getActivity());
        builder.setCancelText(getString(R.string.register_dialog_cancel));
        builder.setItems(getString(R.string.dialog_menu_camera), getString(R.string.dialog_menu_gallery));
        builder.setCancelable(false);
        builder.setOnItemClickListener(new ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(int index) {
                if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 29321, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any index other than 0 means gallery, which opens at once and dismisses the
                // picker; the camera goes through a permission check and dismisses later, in
                // takePhotoAndDismiss.
                if (index != 0) {
                    ImageChooseDialogFragment.this.openGallery();
                    ImageChooseDialogFragment.this.dismiss();
                } else {
                    ImageChooseDialogFragment.this.chooseImage();
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        return builder.create();
    }

    private void openGallery() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads getContext(), so this runs while the fragment is still attached, and the listener
        // dismisses only after it returns.
        GalleryConfigCallback galleryConfigCallback = new GalleryConfigCallback(getContext());
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        // Single selection only; the handler would crop just the first image anyway.
        builder.setMutiSelectMaxSize(1);//多选状态下最大允许多大
        builder.setEnableRotate(true);
        builder.setRotateReplaceSource(true);
        builder.setEnableCamera(true);//是否开启相机功能
        builder.setSelected(selectedPhotos);
        FunctionConfig functionConfig = builder.build();
        GalleryFinal.init(new CoreConfig.Builder(getContext(), galleryConfigCallback, ImageLoaderConfig.getThemeConfig())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build());
        // Request 1001 sends the pick into GalleryResultHandler's crop step.
        GalleryFinal.openGalleryMuti(1001, functionConfig, selectCallback);
    }

    void takePhotoAndDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // openCamera uses getContext() and getActivity(), so it runs before dismiss.
        this.openCamera();
        this.dismiss();
    }

    /**
     * Permission rationale dialog: the positive button calls proceed() to continue the pending
     * permission request, and the negative button calls cancel() to abort it.
     */
    void showPermissionDialog(PermissionRequest permissionCallback) {
        if (PatchProxy.proxy(new Object[]{permissionCallback}, this, changeQuickRedirect, false, 29310, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(this.getContext());
        dialogBuilder.setTitle("请允许获取相册及拍照权限");
        dialogBuilder.setMessage("我们需要获取相册及拍照的权限，为您拍摄照片及显示图片；否则您将无法正常使用星火学堂");
        dialogBuilder.setMessageGravity(8388611);
        dialogBuilder.setPositiveText("确定");
        dialogBuilder.setPositiveListener((view) -> {
            if (PatchProxy.proxy(new Object[]{permissionCallback, view}, null, changeQuickRedirect, true, 29320, new Class[]{PermissionRequest.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            permissionCallback.proceed();
        });
        dialogBuilder.setNegativeText("取消");
        dialogBuilder.setNegativeListener((view) -> {
            if (PatchProxy.proxy(new Object[]{permissionCallback, view}, null, changeQuickRedirect, true, 29319, new Class[]{PermissionRequest.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            permissionCallback.cancel();
        });
        dialogBuilder.create().show();
    }

    public void chooseImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The camera is reached only through the dispatcher's permission check, never by calling
        // openCamera directly from here.
        ImageChoosePermissionsDispatcher.takePhotoWithPermissionCheck(this);
    }

    private void openCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Standard image-capture intent; the "output" extra below asks the camera app to write the
        // full image to the given Uri.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Timestamped name inside the storage helper's photo directory; photoFile is replaced on
        // every launch, so only the latest capture can be picked up.
        this.photoFile = new File(StorageUtils.getInstance(this.getContext()).getPhotoDir(), this.createCameraPhotoName());
        ImageIntentHelper.Companion activityRouter = ImageIntentHelper.helper;
        Uri uri = activityRouter.getUriForFile(this.getContext(), this.photoFile);
        // The intent the helper returns replaces the local one, so the output extra goes onto that
        // returned intent.
        intent = activityRouter.grantUriPermission(getContext(), intent);
        intent.putExtra("output", uri);
        // Started from the host activity with request code 1, so the result reaches the activity
        // rather than this fragment; onPhotoResult looks for this code 1.
        this.getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Takes results forwarded from the host. Request 1 with resultCode -1 (Activity.RESULT_OK), a
     * non-null photoFile and an existing file opens GalleryFinal's editor on the shot.
     */
    public void onPhotoResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data, activity}, this, changeQuickRedirect, false, 29317, new Class[]{int.class, int.class, Intent.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == -1) {
                if (this.photoFile != null) {
                    String photoPath = this.photoFile.getPath();
                    File file = new File(photoPath);
                    // If the camera left no file at photoFile, nothing further happens and no
                    // callback fires.
                    if (file.exists()) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoId(Utils.getRandom(10000, 99999));
                        photoInfo.setPhotoPath(photoPath);

                        GalleryConfigCallback galleryConfigCallback = new GalleryConfigCallback(activity);
                        FunctionConfig.Builder builder = new FunctionConfig.Builder();
                        builder.setMutiSelectMaxSize(1);
                        builder.setEnableRotate(true);
                        builder.setRotateReplaceSource(true);
                        builder.setEnableCamera(true);//是否开启相机功能
                        builder.setSelected(this.selectedPhotos);
                        builder.setEnableOrigin(false);//不要原图选项
                        FunctionConfig functionConfig = builder.build();
                        GalleryFinal.init(new CoreConfig.Builder(activity, galleryConfigCallback, ImageLoaderConfig.getThemeConfig())
                                .setFunctionConfig(functionConfig)
                                .setPauseOnScrollListener(null)
                                .setNoAnimcation(true)
                                .setCanSelectOriginPic(false)
                                .build());
                        // Opened under 1001, so the edited shot gets the same square crop (1002)
                        // as a gallery pick before it reaches the callback.
                        GalleryFinal.openEdit(1001, photoPath, this.selectCallback);
                    }

                }
            }
        } else if (requestCode == 1001) {
            chooseImage();
        }
    }

    private String createCameraPhotoName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29315, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: a clock reading of 12345 ms gives IMG_CAMERA_PHOTO12345.jpg; two calls in the
        // same millisecond would give the same name.
        return "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Sets the handler that later openGallery and onPhotoResult calls pass to GalleryFinal.
     */
    public void setResultCallback(ImageChooseDialogFragment.GalleryResultHandler imagePathCallback) {
        this.selectCallback = imagePathCallback;
    }
}
