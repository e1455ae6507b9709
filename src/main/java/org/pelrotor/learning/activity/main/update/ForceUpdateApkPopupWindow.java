/*
 * Mandatory update prompt in which the user can only update or quit the app. It inflates the
 * forced layout and reports a forced update, so the base setup makes it non-focusable. Clicks on
 * its two bound buttons go either to the shared permission-then-download flow or to an app-wide
 * exit through the activity.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.pelrotor.learning.AppManager;
import org.pelrotor.learning.R;

public class ForceUpdateApkPopupWindow extends BaseUpdateApkOperPopupWindow {

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_update_now)
    TextView btnUpdateNow;
    @BindView(R.id.ll_inner_content_view)
    LinearLayout llInnerContentView;

    public ForceUpdateApkPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version) {
        super(activity, downloadUrl, version);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_update_apk_forced;
    }

    @Override
    protected void settingPopupWindow() {
        super.settingPopupWindow();
        // The key listener returns false, so key events are not consumed here and fall through to
        // default handling.
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    @Override
    protected View getInnerContentView() {
        // The bound container is returned, so it is only available after binding has run.
        return llInnerContentView;
    }

    @Override
    protected boolean isForceUpdate() {
        return true;
    }

    /**
     * Clicks arrive through the generated binder; ids other than the two cases are ignored.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_update_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                quitApp();
                break;
            case R.id.btn_update_now:
                // Passes true, so the progress popup and any retry popup created from this flow
                // are also forced.
                updateNow(isForceUpdate());
                break;
        }
    }

    private void quitApp() {
        // Cancel leaves no way to keep using the app without updating.
        AppManager.getAppManager().AppExit(activity);
    }
}
