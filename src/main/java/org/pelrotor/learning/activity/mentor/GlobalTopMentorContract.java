/*
 * MVP contract for the mentor list. The presenter loads page one or the next page, and the view
 * receives that page with the same refresh flag.
 */
package org.pelrotor.learning.activity.mentor;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface GlobalTopMentorContract {
    interface View extends LTRefreshView<Presenter> {
        void completeMentorList(List<Mentor> mentorList, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {
        void mentorList(Activity activity, boolean isRefresh);
    }
}
