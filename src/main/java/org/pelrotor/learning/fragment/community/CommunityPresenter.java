/*
 * Loads community categories and hands them to the view. newsCategory skips the request entirely
 * when the network is unavailable, and the view then never receives finishNewsCategory. Otherwise
 * the call runs asynchronously and, on success, passes the data list from the response body to the
 * view.
 */
package org.pelrotor.learning.fragment.community;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

/**
 * Community Presenter
 */

public class CommunityPresenter extends LTBasePresenter<CommunityContract.View> implements CommunityContract.Presenter {
    @Inject
    public CommunityPresenter(CommunityContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void newsCategory(Activity activity) {
        if (isNetworkAvailable(activity)) {
            mApiService.newsCategory().enqueue(new LTCallback<List<CommunityCategory>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<CommunityCategory>>> response) {
                    mView.finishNewsCategory(response.body().data);
                }
            });
        }
    }
}
