/*
 * Optional update prompt with three choices: update now, stop reminding for this version, or
 * remind next time. It reports a non-forced update, so it stays focusable. The progress popup it
 * opens is also non-forced.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;

public class UpdateApkPopupWindow extends BaseUpdateApkOperPopupWindow {

    @BindView(R.id.btn_update_now)
    TextView btnUpdateNow;
    @BindView(R.id.btn_remind_no_longer)
    TextView btnRemindNoLonger;
    @BindView(R.id.btn_remind_next_time)
    TextView btnRemindNextTime;
    @BindView(R.id.ll_inner_content_view)
    LinearLayout llInnerContentView;

    public UpdateApkPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version) {
        super(activity, downloadUrl, version);
    }


    /**
     * False keeps the popup focusable and is passed on to the progress popup through updateNow.
     */
    @Override
    protected boolean isForceUpdate() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_update_apk;
    }

    @Override
    protected View getInnerContentView() {
        return llInnerContentView;
    }

    /**
     * Clicks come from the generated binder; an unlisted id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.btn_update_now, R.id.btn_remind_no_longer, R.id.btn_remind_next_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_now:
                updateNow(isForceUpdate());
                break;
            case R.id.btn_remind_no_longer:
                remindNoLonger();
                break;
            case R.id.btn_remind_next_time:
                // Remind next time only closes the popup and stores nothing.
                dismiss();
                break;
        }
    }

    /**
     * Saves the offered version through Shared and then closes; this class does nothing else with
     * the saved value.
     */
    private void remindNoLonger() {
        Shared shared = new Shared(getContext());
        shared.putVersion(version);
        dismiss();
    }

}
