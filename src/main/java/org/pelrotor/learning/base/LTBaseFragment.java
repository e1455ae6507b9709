package org.pelrotor.learning.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * Base of the MVP fragments. onCreate injects (initInject); onCreateView inflates getLayoutRes
 * and ButterKnife binds it; once the view exists initUI, initData and initEvent run in that order.
 * onDestroyView unbinds, which sets the bound view fields to null. The presenter is the
 * subclass's own @Inject field (P names its contract). The public methods below are the view
 * callbacks of mvp.LTBaseView.
 */
public abstract class LTBaseFragment<P extends BasePresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    /**
     * True from onAttach to onDetach, while the fragment has a context (getString works).
     */
    protected boolean isAttached;

    private Unbinder unbinder;
    private MProgressDialog progressDialog;

    protected abstract void initInject(LTApplicationComponent appComponent);

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MProgressDialog.Builder(getActivity())
                .isCanceledOnTouchOutside(false)
                .build();
        initInject(getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    /**
     * Views are bound when this runs.
     */
    protected void initUI(Bundle savedInstanceState) {
    }

    /**
     * Runs after initUI: read the arguments, build adapters, start the first requests.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Runs last: listeners.
     */
    protected void initEvent() {
    }

    protected LTApplicationComponent getAppComponent() {
        return LTApplication.get(getActivity()).getAppComponent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatistics()) {
            MobclickAgent.onPageStart(getPageName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isStatistics()) {
            MobclickAgent.onPageEnd(getPageName());
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }

    /**
     * Override to return true to report this page to analytics under getPageName.
     */
    protected boolean isStatistics() {
        return false;
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    public void inputToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    public void logI(String msg) {
        Log.i(TAG, msg == null ? "null" : msg);
    }

    /**
     * Safe from any thread; does nothing once the fragment has left its activity.
     */
    public void openProgressDialogs(final String msg) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.show(msg);
                }
            }
        });
    }

    public void closeProgressDialogs() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
