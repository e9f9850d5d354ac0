package com.zenvetia.happy.cloud.ui.contacts;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Generated code (PermissionsDispatcher's shape) for ContactsInfoActivity: refreshContacts needs
 * READ_CONTACTS; showPermissionRationale explains it, onRetryPermission follows a denial and
 * showPermissionDialog a denial with "never ask again".
 */
final class ContactsInfoActivityPermissionsDispatcher {
    private static final int REQUEST_REFRESHCONTACTS = 0;

    private static final String[] PERMISSION_REFRESHCONTACTS = new String[]{"android.permission.READ_CONTACTS"};

    private ContactsInfoActivityPermissionsDispatcher() {
    }

    static void refreshContactsWithPermissionCheck(ContactsInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REFRESHCONTACTS)) {
            target.refreshContacts();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REFRESHCONTACTS)) {
            target.showPermissionRationale(new RefreshContactsPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REFRESHCONTACTS, REQUEST_REFRESHCONTACTS);
        }
    }

    static void onRequestPermissionsResult(ContactsInfoActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_REFRESHCONTACTS) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.refreshContacts();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REFRESHCONTACTS)) {
            target.showPermissionDialog();
        } else {
            target.onRetryPermission();
        }
    }

    private static final class RefreshContactsPermissionRequest implements PermissionRequest {
        private final WeakReference<ContactsInfoActivity> weakTarget;

        private RefreshContactsPermissionRequest(ContactsInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ContactsInfoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REFRESHCONTACTS, REQUEST_REFRESHCONTACTS);
        }

        @Override
        public void cancel() {
            ContactsInfoActivity target = weakTarget.get();
            if (target == null) return;
            target.onRetryPermission();
        }
    }
}
