/*
 * Contract between comment list screens and their presenters: the view adds completeCommentList to
 * the refresh view, and the presenter adds nothing to BasePresenter.
 */
package org.pelrotor.learning.activity.comment.base;

import java.util.List;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface CommentListContract {

    interface View<D,P extends Presenter> extends LTRefreshView<P> {
        void completeCommentList(List<D> commentList, boolean isReset);
    }

    interface Presenter<D> extends BasePresenter {
    }
}
