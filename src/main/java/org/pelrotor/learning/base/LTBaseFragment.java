package org.pelrotor.learning.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * Base of the MVP fragments. onCreate injects (initInject); onCreateView inflates getLayoutRes
 * and ButterKnife binds it; once the view exists initUI, initData and initEvent run in that order.
 * onDestroyView unbinds, which sets the bound view fields to null. The presenter is the
 * subclass's own @Inject field (P names its contract). The public methods below are the view
 * callbacks of mvp.LTBaseView.
 */
public abstract class LTBaseFragment<P extends BasePresenter> extends BaseFragment {

    protected final String TAG = getClass().getSimpleName();

    /**
     * True from onAttach to onDetach, while the fragment has a context (getString works).
     */
    protected boolean isAttached;

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }

    public void inputToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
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
