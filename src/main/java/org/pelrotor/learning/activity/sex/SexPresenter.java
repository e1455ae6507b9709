/*
 * Saves the chosen gender. chooseSex checks connectivity, shows a progress dialog and queues an
 * update request for the stored user id. On success the callback stores the returned token and
 * user data, updates the push tags and tells the view to finish. Failures end in a toast, or, for
 * an unsuccessful body, in TokeanError.toLogin with the server's code and message.
 */
package org.pelrotor.learning.activity.sex;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SexPresenter implements SexContract.Presenter {


    private SexContract.View mView;
    private ApiService mApiService;


    @Inject
    public SexPresenter(SexContract.View view, ApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void chooseSex(final Activity sexActivity, String s) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The same stored id fills both id arguments of the request below.
            String id = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(sexActivity.getResources().getString(R.string.sexProgress));
            mApiService.getUpdataUserInfoSex(id,id,s).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    // The dialog closes before any branch, so it does not stay open after a
                    // response.
                    mView.closeProgressDialogs();
                    if(response.body()!=null){
                        if(response.body().isSuccess()){
                            mView.inputToast(response.body().msg);
                            // Token and user data are written before the view callbacks run, and
                            // Success comes last because it closes the screen.
                            Shared shared = new Shared(LTApplication.getInstance());
                            shared.putToken(response.body().token);
                            shared.putUserInfoData(response.body().data);
                            mView.setTagGender();
                            mView.Success();
                        }else{
                            // An unsuccessful body goes to TokeanError.toLogin with its code and
                            // message rather than being shown directly.
                            TokeanError.toLogin(sexActivity, response.body().code, response.body().msg);
                        }
                    }else{
                        mView.inputToast(sexActivity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(sexActivity.getResources().getString(R.string.serverErorr));
                }
            });
        }else{
            mView.inputToast(sexActivity.getResources().getString(R.string.networkErorr));
        }
    }
}
