/*
 * Pairs the mentor course list view with its presenter. The presenter fetches one mentor's courses
 * a page at a time, and the view shows them, replacing the list on a refresh and appending to it
 * otherwise.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface MentorCourseListContract {

    interface View extends LTRefreshView<Presenter> {

        void completeCourseList(List<Course> courseList, boolean refresh);
    }

    interface Presenter extends BasePresenter {
        void courseList(Activity activity, boolean refresh, String mentorId);
    }
}
