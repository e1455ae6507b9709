/*
 * Loads a mentor's details for the view. mentorInfo checks the network, opens a progress dialog
 * and enqueues the ApiService call, and on success it passes the response's data to the view's
 * refreshMentorDetail.
 */
package org.pelrotor.learning.fragment.mentor.info;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class MentorInfoPresenter extends LTBasePresenter<MentorInfoContract.View> implements MentorInfoContract.Presenter {

    @Inject
    public MentorInfoPresenter(MentorInfoContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void mentorInfo(final Activity activity, String mentorId) {


        // With no network no request is made, and the view's refreshMentorDetail is not called.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_mentor_detail_progress);

            // LTCallback is given the activity. Only the success path is overridden here.
            mApiService.mentorDetail(mentorId).enqueue(new LTCallback<Mentor>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Mentor>> response) {
                    mView.refreshMentorDetail(response.body().data);
                }
            });
        }

    }
}
