/*
 * Fetches startup data for the stored customer and caches it locally. The injected view and API
 * service go to the base presenter. init checks connectivity, reads the saved id, and sends an
 * asynchronous init request. On success, the response body's data is written back into the same
 * local store.
 */
package org.pelrotor.learning.activity.main.homepage;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.InitData;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class HomepagePresenter extends LTBasePresenter<HomepageContract.View> implements HomepageContract.Presenter {

    @Inject
    public HomepagePresenter(HomepageContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void init(Activity activity) {

        // With no network nothing is requested, and any cached init data stays as it was.
        if (isNetworkAvailable(activity)) {

            final Shared shared = new Shared(activity);

            String customerId = shared.getId();

            // The store instance is final so the callback can reuse it to save the result.
            mApiService.init(customerId).enqueue(new LTCallback<InitData>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<InitData>> response) {

                    // Only the success path is overridden here, and the data is saved without a
                    // null check.
                    InitData data = response.body().data;

                    shared.putInitData(data);

                }
            });

        }

    }
}
