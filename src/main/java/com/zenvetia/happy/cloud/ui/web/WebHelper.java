package com.zenvetia.happy.cloud.ui.web;

import androidx.core.app.ActivityCompat;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Generated code (PermissionsDispatcher's shape) for ZenvetiaWebActivity: handleJsCall needs the
 * storage (rationale showStoragePermissionDialog, never again requestStoragePermission);
 * uploadContacts needs the address book (rationale showContactsPermissionDialog, never again
 * showContactsDialog, denied retryContactsUpload).
 */
final class WebHelper {
    private static final int REQUEST_HANDLEJSCALL = 0;
    private static final int REQUEST_UPLOADCONTACTS = 1;

    private static final String[] PERMISSION_HANDLEJSCALL = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_UPLOADCONTACTS = new String[]{"android.permission.READ_CONTACTS"};

    private static JSONObject pendingObj;
    private static String pendingFunction;

    private WebHelper() {
    }

    static void handleJsCallWithPermissionCheck(ZenvetiaWebActivity target, JSONObject obj, String function) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLEJSCALL)) {
            target.handleJsCall(obj, function);
            return;
        }
        pendingObj = obj;
        pendingFunction = function;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HANDLEJSCALL)) {
            target.showStoragePermissionDialog(new Request(target, PERMISSION_HANDLEJSCALL, REQUEST_HANDLEJSCALL));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLEJSCALL, REQUEST_HANDLEJSCALL);
        }
    }

    static void uploadContactsWithPermissionCheck(ZenvetiaWebActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPLOADCONTACTS)) {
            target.uploadContacts();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPLOADCONTACTS)) {
            target.showContactsPermissionDialog(new Request(target, PERMISSION_UPLOADCONTACTS, REQUEST_UPLOADCONTACTS));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPLOADCONTACTS, REQUEST_UPLOADCONTACTS);
        }
    }

    static void onRequestPermissionsResult(ZenvetiaWebActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLEJSCALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleJsCall(pendingObj, pendingFunction);
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HANDLEJSCALL)) {
                    target.requestStoragePermission();
                }
                pendingObj = null;
                pendingFunction = null;
                break;
            case REQUEST_UPLOADCONTACTS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.uploadContacts();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPLOADCONTACTS)) {
                    target.showContactsDialog();
                } else {
                    target.retryContactsUpload();
                }
                break;
            default:
                break;
        }
    }

    private static final class Request implements PermissionRequest {
        private final WeakReference<ZenvetiaWebActivity> weakTarget;
        private final String[] permissions;
        private final int requestCode;

        private Request(ZenvetiaWebActivity target, String[] permissions, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            ZenvetiaWebActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
        }
    }
}
