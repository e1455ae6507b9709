/*
 * Gives Dagger the screen's view, and provideView returns the object passed to the constructor
 * every time.
 */
package org.pelrotor.learning.activity.vipcard;

import dagger.Module;
import dagger.Provides;

@Module
public class VIPCardModule {
    private VIPCardContract.View mView;

    public VIPCardModule(VIPCardContract.View view) {
        this.mView = view;
    }

    @Provides
    public VIPCardContract.View provideView() {
        return mView;
    }
}
