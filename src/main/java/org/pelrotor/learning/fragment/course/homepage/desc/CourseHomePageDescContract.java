/*
 * Pairs the view and presenter roles for the course description page. The presenter fetches
 * related courses and reference materials for a course id, and the view receives each result,
 * which may be null, through its refresh methods.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import android.app.Activity;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface CourseHomePageDescContract {

    interface View extends LTBaseView<Presenter> {

        void refreshCourseDesc(Course course);

        void refreshRelatedCourseList(CommonList<Course> relatedCourseList);

        void refreshReferenceMaterialList(CommonList<CourseMaterial> materialCommonList);
    }

    interface Presenter extends BasePresenter {

        void requestRelatedCourseList(Activity activity, String courseId);

        void requestReferenceMaterialList(Activity activity, String courseId);
    }
}
