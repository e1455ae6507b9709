/*
 * Pairs the outline screen's view, which is handed a list of sections to show, with a presenter
 * that is asked to load that list for one course id, using an activity.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * Description:课程大纲
 */

public interface CourseHomePageOutlineContract
{
    interface View extends LTBaseView<Presenter>
    {
        void refreshOutlineList(List<SectionDetail> outlineList);
    }

    interface Presenter extends BasePresenter
    {
        void courseOutlineList(Activity context, String courseId);

    }
}
