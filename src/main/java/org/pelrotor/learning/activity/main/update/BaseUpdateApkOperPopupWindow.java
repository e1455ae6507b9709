/*
 * Adds the update action shared by the update prompts. It asks for external storage write
 * permission. Only after that is granted does it delete any old downloaded APK, show a progress
 * popup and close this prompt. The progress popup is created on the first attempt and reused after
 * that.
 */
package org.pelrotor.learning.activity.main.update;

import android.Manifest;

import cn.bingoogolapple.update.BGAUpgradeUtil;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.functions.Action1;

public abstract class BaseUpdateApkOperPopupWindow extends BaseUpdateApkPopupWindow {

    private UpdateApkProgressPopupWindow progressPopupWindow;

    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private RxPermissions rxPermissions;

    public BaseUpdateApkOperPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version) {
        super(activity, downloadUrl, version);
        rxPermissions = new RxPermissions(activity);
    }

    protected final void updateNow(final boolean isForceUpdate) {

        // The callback gets true only when the permission is granted; on denial nothing happens
        // and this prompt stays open.
        rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    updateApk(isForceUpdate);
                }
            }
        });

    }

    private void updateApk(boolean isForceUpdate) {

        BGAUpgradeUtil.deleteOldApk();

        // Created lazily. A later call reuses it, so only the isForceUpdate value from the first
        // call takes effect.
        if (progressPopupWindow == null) {
            progressPopupWindow = new UpdateApkProgressPopupWindow(activity, downloadUrl, version, isForceUpdate);
        }

        progressPopupWindow.show();

        // Dismissing this popup after the progress window is shown replaces one popup with the
        // other.
        dismiss();

    }


}
