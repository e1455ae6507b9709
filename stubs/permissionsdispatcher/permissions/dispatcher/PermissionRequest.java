// Stand-in for PermissionsDispatcher 2.x (com.github.hotchemi:permissionsdispatcher), which is not
// served here: a permission request waiting for the user's go-ahead.
package permissions.dispatcher;

public interface PermissionRequest {

    /** Goes on and asks the system for the permissions. */
    void proceed();

    /** Gives up the request. */
    void cancel();
}
