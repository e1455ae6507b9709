// Stand-in for PermissionsDispatcher 2.x (com.github.hotchemi:permissionsdispatcher), which is not
// served here: a request that also runs its action once the permissions are granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {

    /** The permissions were granted: run the action that needed them. */
    void grant();
}
