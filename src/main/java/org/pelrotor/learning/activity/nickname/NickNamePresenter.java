/*
 * Validates and saves a new nickname. checkParam reads the trimmed name from the view and shows a
 * toast for an empty, wrongly sized or badly formed name; otherwise it calls changeUserName. That
 * method checks connectivity, shows progress and sends the update through ApiService. On success
 * it stores the returned token and user info in Shared and tells the view saveSuccess. Both
 * Retrofit callbacks close the progress dialog before showing a toast or handing off to
 * TokeanError.
 */
package org.pelrotor.learning.activity.nickname;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NickNamePresenter implements NickNameContract.Presenter{

    private NickNameContract.View mView;
    private ApiService mApiService;

    @Inject
    public NickNamePresenter(NickNameContract.View mView,ApiService mApiService){
        this.mView=mView;
        this.mApiService=mApiService;
    }

    @Override
    public void checkParam(Activity activity) {
        // Checks run in this order: empty, then length, then format. The length must be 2 to 20
        // characters (1 < length < 21), so "a" gets the length toast, while a 20-character name
        // goes on to CheckInput.isNickName.
        if(0!=mView.username().length()){
            if(1<mView.username().length()&&21>mView.username().length() ){
                if(CheckInput.isNickName(mView.username())){
                    changeUserName(activity);
                }else{
                    mView.inputToast(activity.getResources().getString(R.string.usernameErorr));
                }
            }else{
                mView.inputToast(activity.getResources().getString(R.string.inputnub));
            }
        }else{
            mView.inputToast(activity.getResources().getString(R.string.usernameEnpty));
        }
    }

    private void changeUserName(final Activity activity) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The stored user id is passed as both of the first two request arguments.
            String id= new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.usernameProgress));
            mApiService.getUpdataUserInfoName(id, id, mView.username()).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    mView.closeProgressDialogs();
                    // Retrofit returns a null body for non-2xx HTTP responses, and that case ends
                    // in the server error toast.
                    if (null != response.body()) {
                        if (response.body().isSuccess()) {
                            mView.inputToast(response.body().msg);
                            Shared mShared = new Shared(LTApplication.getInstance());
                            // The response's token replaces the stored one, and its data replaces
                            // the stored user info, before the view is told the save succeeded.
                            mShared.putToken(response.body().token);
                            mShared.putUserInfoData(response.body().data);
                            mView.saveSuccess();
                        } else {
                            // A parsed but unsuccessful result passes its code and message to
                            // TokeanError.toLogin instead of showing a toast here.
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void start() {

    }
}
