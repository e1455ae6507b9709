/*
 * Drives the settings screen through the injected view. cancel sends a logout request and reports
 * progress, errors and success back to the view. shareApp hands sharing to ShareHelper with a
 * listener bound to the calling activity. The view and API service come in through the constructor
 * and are kept for the presenter's life, and start does nothing.
 */
package org.pelrotor.learning.activity.setting;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter implements SettingContract.Presenter {

    private SettingContract.View mView;
    private ApiService mApiService;


    @Inject
    public SettingPresenter(SettingContract.View view, ApiService mApiService) {
        this.mView = view;
        this.mApiService = mApiService;
    }


    @Override
    public void start() {

    }

    @Override
    public void cancel(final Activity context) {
        // With no connectivity no request is sent, and only the network-error toast is shown.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(context.getResources().getString(R.string.logoutsProgress));
            // The request is queued asynchronously, so its result arrives later in one of the two
            // callbacks below. The id is read from Shared when cancel is called.
            mApiService.logouts(new Shared(context).getId()).enqueue(new Callback<ResponseProtocol>() {
                @Override
                public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {
                    // The dialog closes first on every response, so no toast or cancelData shows
                    // up under it.
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // Only a body code of exactly 10000 leads to cancelData. Any other code
                        // shows the server's msg, and a missing body shows a fixed failure text.
                        if (response.body().code == 10000) {
                            mView.closeProgressDialogs();
                            mView.cancelData();
                        } else {
                            mView.inputToast(response.body().msg);
                        }
                    } else {
                        mView.inputToast("注销失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(context.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(context.getResources().getString(R.string.networkErorr));
        }
    }


    @Override
    public void shareApp(Activity activity, Platform platform) {
        ShareHelper.getInstance().shareApp(platform,
                new SharePlatformActionListener(activity));
    }
}
