/*
 * Contract for the publish screen: the view receives the published model through
 * publishCommentSuccess, and the presenter adds nothing to BasePresenter.
 */
package org.pelrotor.learning.activity.comment.base;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface PublishCommentContract {
    interface View<D,P extends Presenter> extends LTBaseView<P>{

        void publishCommentSuccess(D model);
    }

    interface Presenter extends BasePresenter {
        
    }
}
