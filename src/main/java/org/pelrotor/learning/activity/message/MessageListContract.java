/*
 * The contract between the message list screen and its presenter: the presenter fetches one page,
 * and the view receives the list. The isRefresh flag is passed through unchanged so the view knows
 * whether to replace the list or append to it.
 */
package org.pelrotor.learning.activity.message;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.message.Message;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface MessageListContract {

    interface View extends LTRefreshView<Presenter> {
        void refreshMessageList(List<Message> list, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {
        void requestMessageList(Activity activity, boolean isRefresh);
    }

}
