/*
 * Fetches a course's related course list and its reference materials through ApiService, and hands
 * each to the view wrapped as a titled CommonList. A request runs only when the network is
 * available; it then opens a progress dialog and enqueues an asynchronous call. The callback
 * passes the wrapped list to the view on success, or null when the response carries no data. The
 * fragment drives the order by asking for materials only after the related list arrives.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class CourseHomePageDescPresenter extends LTBasePresenter<CourseHomePageDescContract.View> implements CourseHomePageDescContract.Presenter {

    /**
     * The four fields keep the latest raw list and its wrapped form from each request; a new
     * response replaces them.
     */
    private List<Course> relatedCourseList;
    private CommonList<Course> relatedCommonCourseList;

    private List<CourseMaterial> materialList;
    private CommonList<CourseMaterial> materialCommonList;

    @Inject
    public CourseHomePageDescPresenter(CourseHomePageDescContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestRelatedCourseList(Activity activity, String courseId) {
        // With no network nothing is enqueued and the view is never called back, so the chained
        // material request does not start either.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_related_course_list_progress);
            mApiService.relatedCourseList(courseId).enqueue(new LTCallback<LTListData<Course>>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Course>>> response) {
                    // The related courses sit one level deeper, inside the list data's getList,
                    // and are wrapped under the text_related_course title.
                    relatedCourseList = response.body().data.getList();
                    mView.refreshRelatedCourseList(relatedCommonCourseList = CommonListFactory.getInstance(context).getCourseCommonList(relatedCourseList, context.getString(R.string.text_related_course)));
                }

                @Override
                protected void onResponseNoData(Response<ResponseProtocol<LTListData<Course>>> response) {
                    super.onResponseNoData(response);
                    // Passing null lets the view skip the section while still moving on to the
                    // material request.
                    mView.refreshRelatedCourseList(null);
                }
            });
        }
    }

    @Override
    public void requestReferenceMaterialList(Activity activity, String courseId) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_reference_material_list_progress);
            mApiService.courseMaterialList(courseId).enqueue(new LTCallback<List<CourseMaterial>>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<CourseMaterial>>> response) {
                    // Unlike the related courses, the material payload is the list itself.
                    materialList = response.body().data;
                    mView.refreshReferenceMaterialList(materialCommonList = CommonListFactory.getInstance(context).getCourseMaterialCommonList(materialList, context.getString(R.string.text_reference_material)));
                }

                @Override
                protected void onResponseNoData(Response<ResponseProtocol<List<CourseMaterial>>> response) {
                    super.onResponseNoData(response);
                    mView.refreshReferenceMaterialList(null);
                }
            });
        }
    }
}
