package com.zenvetia.course.studypunch;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Generated code (PermissionsDispatcher's shape) for PunchShareActivity: saveBitmapToGallery needs
 * WRITE_EXTERNAL_STORAGE; showStoragePermissionRationale explains it and showStoragePermissionGuide
 * follows a denial with "never ask again".
 */
final class PunchShareActivityPermissionsDispatcher {
    private static final int REQUEST_SAVEBITMAPTOGALLERY = 0;

    private static final String[] PERMISSION_SAVEBITMAPTOGALLERY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private PunchShareActivityPermissionsDispatcher() {
    }

    static void saveBitmapToGalleryWithPermissionCheck(@NonNull PunchShareActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEBITMAPTOGALLERY)) {
            target.saveBitmapToGallery();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAPTOGALLERY)) {
                target.showStoragePermissionRationale(new PunchShareActivitySaveBitmapToGalleryPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAPTOGALLERY, REQUEST_SAVEBITMAPTOGALLERY);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull PunchShareActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEBITMAPTOGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveBitmapToGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAPTOGALLERY)) {
                        target.showStoragePermissionGuide();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class PunchShareActivitySaveBitmapToGalleryPermissionRequest implements PermissionRequest {
        private final WeakReference<PunchShareActivity> weakTarget;

        private PunchShareActivitySaveBitmapToGalleryPermissionRequest(@NonNull PunchShareActivity target) {
            this.weakTarget = new WeakReference<PunchShareActivity>(target);
        }

        @Override
        public void proceed() {
            PunchShareActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAPTOGALLERY, REQUEST_SAVEBITMAPTOGALLERY);
        }

        @Override
        public void cancel() {
        }
    }
}
