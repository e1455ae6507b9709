/*
 * Sends either the middle-school form or the university form through the same ApiService.middle
 * call, telling them apart by a second argument of "1" or "2". Each commit checks connectivity,
 * opens a progress dialog, enqueues the call asynchronously and closes the dialog in both
 * callbacks. A body with code 10000 triggers commitSuccess, another code shows the server's msg,
 * and a null body or failed call shows the server-error toast. No token or user data is stored
 * here.
 */
package org.pelrotor.learning.activity.summer;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SummerPresenter implements SummerContract.Presenter {

    private SummerContract.View mView;
    private ApiService mApiService;

    @Inject
    public SummerPresenter(SummerContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void start() {


    }

    @Override
    public void cheakMiddle(Activity activity) {


    }

    @Override
    public void cheakUniverty(Activity activity) {

    }


    @Override
    public void middleCommit(final Activity activity) {

        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {

            String userId = new Shared(LTApplication.getInstance()).getId();

            // Both commit paths use the same logoutsProgress string for the dialog.
            mView.openProgressDialogs(activity.getResources().getString(R.string.logoutsProgress));

            // The slots are userId, "1", school, age, address, activityId, grade/class, then two
            // empty strings for the fields used only by the university form.
            mApiService.middle(userId, "1", mView.mSchool(), mView.mAge(), mView.mAddress(), mView.activityId(), mView.mGradeClass(), "", "").enqueue(new Callback<ResponseProtocol>() {
                @Override
                public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {

                    mView.closeProgressDialogs();

                    if (response.body() != null) {

                        // Only code 10000 counts as success. Any other code is shown to the user
                        // through the server's msg.
                        if (response.body().code==10000){


                            mView.commitSuccess();

                        }else{

                            mView.inputToast(response.body().msg);
                        }

                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });

        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }

    }

    @Override
    public void universityCommity(final Activity activity) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {

            String userId = new Shared(LTApplication.getInstance()).getId();

            mView.openProgressDialogs(activity.getResources().getString(R.string.logoutsProgress));

            // Same call as middleCommit with type "2". The grade/class slot is sent empty and the
            // last two slots carry department and profession.
            mApiService.middle(userId, "2", mView.uSchool(), mView.uAge(), mView.uAddress(), mView.activityId(),"", mView.uDepartment(), mView.uProfession()).enqueue(new Callback<ResponseProtocol>() {
                @Override
                public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {

                    mView.closeProgressDialogs();


                    if (response.body() != null) {

                        if (response.body().code==10000){


                            mView.commitSuccess();

                        }else{

                            mView.inputToast(response.body().msg);
                        }

                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });

        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }


    }
}
