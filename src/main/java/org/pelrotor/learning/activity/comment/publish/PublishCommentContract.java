/*
 * Defines the two sides of the comment-publishing screen. The presenter checks and sends a comment
 * for a given request, user and text, and the view receives the resulting Comment once the call
 * succeeds.
 */
package org.pelrotor.learning.activity.comment.publish;

import android.app.Activity;

import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface PublishCommentContract {

    interface Presenter extends BasePresenter {

        /**
         * 评论
         *
         * @param request
         * @param customerId
         * @param content
         */
        void publishComment(Activity activity, PublicCommentRequest request, String customerId, String content);

    }

    interface View extends LTBaseView<Presenter> {

        void publishCommentSuccess(Comment comment);

    }

}
