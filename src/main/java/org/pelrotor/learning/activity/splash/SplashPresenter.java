/*
 * Loads splash ad data through ApiService and stores it locally. addAD enqueues the request and
 * returns at once. The callback writes the picture, start time and end time to Shared; for an
 * actionable ad it also writes the value and title. It then tells the view through isAction
 * whether the ad can be acted on. Unsuccessful responses and failures are only logged, and the
 * view is not called in those cases.
 */
package org.pelrotor.learning.activity.splash;

import android.util.Log;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.ADData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter implements SplashContract.Presenter {
    private SplashContract.View mView;
    private ApiService mApiService;

    @Inject
    public SplashPresenter(SplashContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void addAD() {
        // Each addAD call enqueues a separate request, and each response writes to Shared on its
        // own, so the last response to arrive wins for the fields it carries.
        mApiService.ADdata().enqueue(new Callback<ResponseProtocol<ADData>>() {
            @Override
            public void onResponse(Call<ResponseProtocol<ADData>> call, Response<ResponseProtocol<ADData>> response) {

                // Checks run outermost first: missing body, then unsuccessful result, then missing
                // data. Only the first two are logged; null data ends the callback without
                // touching Shared or the view.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // A new Shared is created from the application instance on each successful
                        // response.
                        Shared shared = new Shared(LTApplication.getInstance());
                        if (response.body().data != null) {
                            // Each field is written only when non-null, so a missing field issues
                            // no put call for it.
                            if (response.body().data.getPic() != null) {
                                shared.putADImgData(response.body().data.getPic());
                            }
                            if (response.body().data.getStartTime() != null) {
                                shared.putstartTime(response.body().data.getStartTime());
                            }
                            if (response.body().data.getEndTime() != null) {
                                shared.putendTime(response.body().data.getEndTime());
                            }
                            // Any present action other than the literal "none" counts as
                            // actionable. Val and title are stored only in that case.
                            if (response.body().data.getAction() != null
                                    && !response.body().data.getAction().equals("none")) {
                                if (response.body().data.getVal() != null) {
                                    shared.putAction(response.body().data.getVal());
                                }
                                if (response.body().data.getTitle() != null) {
                                    shared.putadTitle(response.body().data.getTitle());
                                }
                                // Example: an action of "open" with a null val still reports true
                                // and stores only the title, if present; a null action or "none"
                                // reports false and stores neither.
                                mView.isAction(true);
                            } else {
                                mView.isAction(false);
                            }

                        }


                    } else {
                        Log.d("异常", "失败");
                    }
                } else {
                    Log.d("异常", "没有数据");
                }

            }

            @Override
            public void onFailure(Call<ResponseProtocol<ADData>> call, Throwable t) {
                // Any Throwable, such as a network failure, is only logged, and the view gets no
                // isAction call.
                Log.d("异常", t.toString());
            }
        });
    }
}
