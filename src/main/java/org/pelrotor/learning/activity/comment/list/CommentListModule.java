/*
 * Supplies the view instance given to its constructor to anything that needs a
 * CommentListContract.View, such as CommentListPresenter.
 */
package org.pelrotor.learning.activity.comment.list;

import dagger.Module;
import dagger.Provides;

/**
 * Description : 评论列表Module
 */
@Module
public class CommentListModule {

    private CommentListContract.View mView;

    public CommentListModule(CommentListContract.View view) {
        mView = view;
    }

    @Provides
    public CommentListContract.View provideView() {
        return mView;
    }
}
