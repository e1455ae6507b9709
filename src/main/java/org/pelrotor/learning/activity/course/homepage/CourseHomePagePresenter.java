/*
 * Loads, shares and collects one course for the detail screen, keeping the last loaded Course as
 * shared state. courseDetail sends the detail request and, on success, stores the course before
 * passing it to the view. Sharing and collecting read that stored course, so they have no effect
 * or show a toast until a load has succeeded. collectLive sends a collect or cancel request and,
 * on success, updates the stored course's count and flag locally before redrawing the collect
 * button.
 */
package org.pelrotor.learning.activity.course.homepage;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

/**
 * 课程详情Presenter
 */
public class CourseHomePagePresenter extends LTBasePresenter<CourseHomePageContract.View> implements CourseHomePageContract.Presenter {

    /**
     * Replaced on every successful detail response; the activity reads it through getCourse to
     * decide login, access and collect actions.
     */
    private Course course;

    @Inject
    public CourseHomePagePresenter(CourseHomePageContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void courseDetail(final Activity activity, String id, final boolean firstEnter) {
        // When the network is unavailable, the request is skipped with no callback, so the view
        // keeps whatever it showed before.
        if (isNetworkAvailable(LTApplication.getInstance())) {
            // The current customer id is sent with the course id, presumably so the response can
            // carry user-specific data such as iscollect.
            String customerId = new Shared(LTApplication.getInstance()).getId();

            openProgressDialog(activity,R.string.courseDetailProgress);
            mApiService.courseDetail(id, customerId)
                    .enqueue(new LTCallback<Course>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<Course>> response) {
                            // The course is stored before the view is notified, so a callback that
                            // calls getCourse already sees the new data.
                            course = response.body().data;
                            ((CourseHomePageContract.View) mView).refreshCourseDetail(response.body().data, firstEnter);
                        }
                    });
        }
    }

    @Override
    public void shareCourse(Activity activity, Platform platform) {
        // Shows a toast instead of sharing when details have not been loaded.
        if (course == null) {
            mView.inputToast(activity.getString(R.string.text_share_course_before_details_success));
        } else {
            ShareHelper.getInstance().shareCourse(course, platform, new SharePlatformActionListener(activity));
        }
    }

    @Override
    public void collectLive(final Activity activity, final String liveId, final boolean isCollection) {
        // Nothing is sent before the course has loaded or while the network is unavailable.
        if (course != null && isNetworkAvailable(activity)) {
            if (isCollection) {
                mApiService.collect(liveId, getCustomerId(activity), isCollection, "course")
                        .enqueue(new LTCallback<Object>(activity) {
                            @Override
                            protected void onResponseSuccess(Response response) {
                                // The count is changed locally rather than reloaded, e.g. 10
                                // becomes 11 on collect and goes back to 10 on cancel.
                                course.setCollectCount(course.getCollectCount() + 1);
                                course.setIscollect(true);
                                ((CourseHomePageContract.View) mView).refreshConcernCollectionUI(course);
                                ((CourseHomePageContract.View) mView).inputToast("收藏成功");
                            }
                        });
            } else {
                mApiService.cancelCollect(liveId, getCustomerId(activity), isCollection, "course")
                        .enqueue(new LTCallback<Object>(activity) {
                            @Override
                            protected void onResponseSuccess(Response response) {
                                course.setCollectCount(course.getCollectCount() - 1);
                                course.setIscollect(false);
                                ((CourseHomePageContract.View) mView).refreshConcernCollectionUI(course);
                                ((CourseHomePageContract.View) mView).inputToast("收藏取消");
                                //取消收藏课程时，通知收藏页面刷新数据
                                RxBusUtils.postCancelCollectionEvent("course");
                            }
                        });
            }
        }
    }

    @Override
    public Course getCourse() {
        return course;
    }
}
