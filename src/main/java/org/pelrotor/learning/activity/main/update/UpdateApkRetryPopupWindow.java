/*
 * Popup shown when an update download needs a retry. Its behaviour depends on whether the update
 * is forced. With a forced update, the cancel button reads as quit and exits the whole app, and
 * the popup is made non-focusable. Otherwise cancel only dismisses the popup. The retry button
 * passes the force flag to updateNow.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.pelrotor.learning.AppManager;
import org.pelrotor.learning.R;

public class UpdateApkRetryPopupWindow extends BaseUpdateApkOperPopupWindow {

    private boolean isForceUpdate;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_update_retry)
    TextView btnUpdateRetry;
    @BindView(R.id.ll_inner_content_view)
    LinearLayout llInnerContentView;

    public UpdateApkRetryPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version, boolean isForceUpdate) {
        super(activity, downloadUrl, version);
        this.isForceUpdate = isForceUpdate;
        // The label is picked from the flag assigned on the line above. settingPopupWindow makes
        // the same choice again.
        btnCancel.setText(isForceUpdate ? R.string.text_quit_app : R.string.cancel);
        setFocusable(!isForceUpdate);
    }

    @Override
    protected boolean isForceUpdate() {
        return isForceUpdate;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_update_apk_retry;
    }

    @Override
    protected View getInnerContentView() {
        return llInnerContentView;
    }

    @Override
    protected void settingPopupWindow() {
        super.settingPopupWindow();
        btnCancel.setText(isForceUpdate ? R.string.text_quit_app : R.string.cancel);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_update_retry})
    public void onViewClicked(View view) {
        // Only the two bound button ids are handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                cancel();
                break;
            case R.id.btn_update_retry:
                updateNow(isForceUpdate());
                break;
        }
    }

    private void cancel() {
        if (isForceUpdate) {
            AppManager.getAppManager().AppExit(activity);
        } else {
            dismiss();
        }
    }

}
