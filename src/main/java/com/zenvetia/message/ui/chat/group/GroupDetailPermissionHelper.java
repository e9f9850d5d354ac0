package com.zenvetia.message.ui.chat.group;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Generated code (PermissionsDispatcher's shape) for GroupDetailActivity: onCameraClick needs CAMERA;
 * showPermissionRationale explains it and showCameraPermissionDialog follows a denial with "never ask again".
 */
final class GroupDetailPermissionHelper {
    private static final int REQUEST_ONCAMERACLICK = 2;

    private static final String[] PERMISSION_ONCAMERACLICK = new String[]{"android.permission.CAMERA"};

    private GroupDetailPermissionHelper() {
    }

    static void requestCameraWithCheck(@NonNull GroupDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCAMERACLICK)) {
            target.onCameraClick();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONCAMERACLICK)) {
                target.showPermissionRationale(new OnCameraClickPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ONCAMERACLICK, REQUEST_ONCAMERACLICK);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull GroupDetailActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_ONCAMERACLICK) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.onCameraClick();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONCAMERACLICK)) {
                target.showCameraPermissionDialog();
            }
        }
    }

    private static final class OnCameraClickPermissionRequest implements PermissionRequest {
        private final WeakReference<GroupDetailActivity> weakTarget;

        private OnCameraClickPermissionRequest(@NonNull GroupDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            GroupDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ONCAMERACLICK, REQUEST_ONCAMERACLICK);
        }

        @Override
        public void cancel() {
        }
    }
}
