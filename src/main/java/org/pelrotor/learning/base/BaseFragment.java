package org.pelrotor.learning.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.LTApplicationComponent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the fragments that build their own view in onCreateView (login and the sign-up forms).
 * It injects in onCreate, hands onViewCreated on as onViewCreated(Bundle), keeps subscriptions
 * until onDestroy, owns a progress dialog and reports the page to analytics when isStatistics is
 * true.
 */
public abstract class BaseFragment extends Fragment {

    private CompositeSubscription compositeSubscription;
    private MProgressDialog progressDialog;

    protected abstract void initInject(LTApplicationComponent appComponent);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeSubscription = new CompositeSubscription();
        progressDialog = new MProgressDialog.Builder(getActivity())
                .isCanceledOnTouchOutside(false)
                .build();
        initInject(getAppComponent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    /**
     * Called once the view from onCreateView exists.
     */
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    protected LTApplicationComponent getAppComponent() {
        return LTApplication.get(getActivity()).getAppComponent();
    }

    /**
     * Kept until the fragment is destroyed, then unsubscribed with the rest.
     */
    protected void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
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
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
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

    /**
     * Safe from any thread; does nothing once the fragment has left its activity.
     */
    protected void openProgressDialog(final String msg) {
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

    protected void closeProgressDialog() {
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
