/*
 * Supplies the activity, as the contract's view, to the graph so the presenter can be built with
 * it.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishCommentModule {

    private PublishCommentContract.View mView;

    public PublishCommentModule(PublishCommentContract.View view) {
        this.mView = view;
    }

    @Provides
    public PublishCommentContract.View provideView() {
        return mView;
    }

}
