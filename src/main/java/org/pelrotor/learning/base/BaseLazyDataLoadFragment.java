package org.pelrotor.learning.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import org.pelrotor.learning.mvp.BasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * An LTBaseFragment that waits with its data until the user sees it. Pages of a ViewPager
 * (LTFragmentPagerAdapter) are created before they are shown; the pager marks the page on screen
 * through setUserVisibleHint. onFragmentFirstVisible runs once, the first time the page is shown
 * with its view built (after initUI, initData and initEvent); onFragmentVisibleChange reports
 * every change between shown and hidden. A fragment added outside a pager counts as shown as soon
 * as its view exists. Subscriptions added here live as long as the view; when the view is rebuilt
 * the page loads again on its next showing.
 */
public abstract class BaseLazyDataLoadFragment<P extends BasePresenter> extends LTBaseFragment<P> {

    private boolean viewCreated;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    private CompositeSubscription compositeSubscription;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            if (!isFragmentVisible) {
                isFragmentVisible = true;
                onFragmentVisibleChange(true);
            }
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * The first showing of this view: load the page's data here.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * The page was shown (true) or hidden (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Kept until the view is destroyed, then unsubscribed with the rest.
     */
    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        isFirstVisible = true;
        isFragmentVisible = false;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }
}
