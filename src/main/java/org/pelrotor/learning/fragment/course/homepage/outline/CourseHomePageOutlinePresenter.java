/*
 * Presenter that fetches a course's outline through the API service and passes it to the view as
 * one flat section list.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class CourseHomePageOutlinePresenter extends LTBasePresenter<CourseHomePageOutlineContract.View> implements CourseHomePageOutlineContract.Presenter
{
    /**
     * Reused across requests: it is cleared before each fetch and filled when the response
     * arrives, and this same list object is what the view receives.
     */
    private List<SectionDetail> outlineDataList = new ArrayList<>();

    @Inject
    public CourseHomePageOutlinePresenter(CourseHomePageOutlineContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void courseOutlineList(Activity activity, String courseId)
    {
        // With no network the call returns without a dialog, a request or a view update.
        if(isNetworkAvailable(activity))
        {
            openProgressDialog(activity, R.string.courseListProgress);
            // Cleared before the request is sent so that sections from an earlier load are not
            // carried over.
            outlineDataList.clear();
            mApiService.requestCourseOutlineList(courseId)
                    .enqueue(new LTCallback<List<List<SectionDetail>>>(activity)
                    {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<List<List<SectionDetail>>>> response)
                        {
                            ResponseProtocol<List<List<SectionDetail>>> body = response.body();
                            List<List<SectionDetail>> rawOutlineList = body.data;

                            // Flatten the chapter-grouped sections into one list
                            for (List<SectionDetail> sectionDetails : rawOutlineList)
                                outlineDataList.addAll(sectionDetails);
                            // Order is kept: nested lists [[a, b], [c]] reach the view as [a, b,
                            // c].
                            mView.refreshOutlineList(outlineDataList);
                        }
                    });
        }
    }
}
