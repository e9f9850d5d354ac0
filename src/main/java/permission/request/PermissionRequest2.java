package permission.request;

import permissions.dispatcher.PermissionRequest;

/** A permission request waiting on the user's answer to its rationale: grant() asks the system again. */
public interface PermissionRequest2 extends PermissionRequest {

    default void grant() {
        proceed();
    }
}
