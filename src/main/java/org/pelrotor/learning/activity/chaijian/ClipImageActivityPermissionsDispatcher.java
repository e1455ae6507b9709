/*
 * Launches ClipImageActivity.startActivity once the camera permission is held. If the permission
 * is missing, it asks for it first. startActivityWithCheck either calls through directly or stores
 * a StartActivityPermissionRequest in the static PENDING_STARTACTIVITY and asks the system. The
 * host must forward its permission result to onRequestPermissionsResult, which runs the stored
 * launch when every result is granted. Only one launch can wait at a time, because a new call
 * overwrites the static slot.
 */
package org.pelrotor.learning.activity.chaijian;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ClipImageActivityPermissionsDispatcher {
  private static final String[] PERMISSION_STARTACTIVITY = new String[] {"android.permission.CAMERA" };

  private static final int REQUEST_STARTACTIVITY = 0;

  /**
   * Links the request call to the result call: it holds the deferred launch until the permission
   * answer arrives.
   */
  private static GrantableRequest PENDING_STARTACTIVITY;

  private ClipImageActivityPermissionsDispatcher() { }

  static void startActivityWithCheck(ClipImageActivity target, Activity activity, String path, int code) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTACTIVITY)) {
      ClipImageActivity.startActivity(activity, path, code);
    } else {
      PENDING_STARTACTIVITY = new StartActivityPermissionRequest(target, activity, path, code);
      ActivityCompat.requestPermissions(target, PERMISSION_STARTACTIVITY, REQUEST_STARTACTIVITY);
    }
  }

  static void onRequestPermissionsResult(ClipImageActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTACTIVITY:
        // If the target SDK is below 23 and the permission is still missing, this returns early
        // and leaves the stored request neither granted nor cleared.
        if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTACTIVITY)) {
          break;
        }
        if (PermissionUtils.verifyPermissions(grantResults))
          if (PENDING_STARTACTIVITY != null) {
            PENDING_STARTACTIVITY.grant();
          }
        // Cleared whether the permission was granted or denied, so a later result for this code
        // cannot replay the launch.
        PENDING_STARTACTIVITY = null;
        break;
      default:
        break;
    }
  }

  private static final class StartActivityPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a waiting request does not keep a destroyed activity alive; grant and proceed
     * do nothing once it is gone.
     */
    private final WeakReference<ClipImageActivity> weakTarget;

    private final  Activity activity;

    private final String path;

    private final  int code;

    private StartActivityPermissionRequest(ClipImageActivity target, Activity activity, String path, int code) {
      this.weakTarget = new WeakReference<>(target);
      this.activity = activity;
      this.path = path;
      this.code = code;
    }

    @Override
    public void grant() {
      ClipImageActivity target = weakTarget.get();
      if (target == null) return;
      ClipImageActivity.startActivity(activity, path, code);
    }

    @Override
    public void proceed() {
      ClipImageActivity target = weakTarget.get();
    if(target==null){return;}ActivityCompat.requestPermissions(target,PERMISSION_STARTACTIVITY,REQUEST_STARTACTIVITY);
    }

    @Override
    public void cancel() {

    }
  }
}
