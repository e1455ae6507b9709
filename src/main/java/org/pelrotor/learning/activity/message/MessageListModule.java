/*
 * Supplies the view given to the constructor. The activity passes itself, so the presenter
 * receives the activity as its view.
 */
package org.pelrotor.learning.activity.message;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {

    private MessageListContract.View mView;

    public MessageListModule(MessageListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public MessageListContract.View provideView() {
        return mView;
    }
}
