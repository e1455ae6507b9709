/*
 * Pairs the mentor-info view and presenter: the presenter's mentorInfo loads a mentor by id for an
 * Activity, and the view receives the result through refreshMentorDetail.
 */
package org.pelrotor.learning.fragment.mentor.info;

import android.app.Activity;

import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface MentorInfoContract {
    interface View extends LTBaseView<Presenter> {

        void refreshMentorDetail(Mentor mentor);

    }

    interface Presenter extends BasePresenter {

        void mentorInfo(Activity activity, final String mentorId);

    }
}
