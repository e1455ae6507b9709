/*
 * Presenter for WXPayContract. It stores the view and ApiService passed to its constructor.
 */
package org.pelrotor.learning.wxapi;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.data.api.ApiService;

public class WXPayPresenter implements WXPayContract.Presenter {

    private WXPayContract.View mView;
    private ApiService mApiService;

    /**
     * Dagger calls this constructor, with both arguments supplied by providers such as those in
     * WXPayPresenter_Factory.
     */
    @Inject
    public WXPayPresenter(WXPayContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void WXPayOrderSuccess(Activity activity) {

    }
}
