package org.pelrotor.learning.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * Base of the MVP screens. After BaseActivity has injected (initInject) and set up the shared top
 * bar, the subclass layout from getLayoutRes goes into the content area, ButterKnife binds it, and
 * initUI, initData and initEvent run in that order. The presenter is the subclass's own @Inject
 * field (P names its contract). The public methods below are the view callbacks of
 * mvp.LTBaseView, so a subclass that implements its contract's View gets them from here.
 */
public abstract class LTBaseActivity<P extends BasePresenter> extends BaseActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        initUI(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    /**
     * The screen's layout, placed below the top bar.
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Views are bound when this runs.
     */
    protected void initUI(Bundle savedInstanceState) {
    }

    /**
     * Runs after initUI: read the intent, build adapters, start the first requests.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Runs last: listeners and event-bus subscriptions.
     */
    protected void initEvent() {
    }

    /**
     * Unbinding sets every bound view field to null, so code running after super.onDestroy() has
     * to check them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void inputToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void logI(String msg) {
        Log.i(TAG, msg == null ? "null" : msg);
    }

    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    public void closeProgressDialogs() {
        closeProgressDialog();
    }
}
