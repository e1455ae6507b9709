/*
 * Holds the view given at construction and provides it to the component, which passes it into the
 * presenter factory.
 */
package org.pelrotor.learning.activity.live.detail;

import dagger.Module;
import dagger.Provides;

@Module public class LiveDetailModule {

    private LiveDetailContract.View mView;

    public LiveDetailModule(LiveDetailContract.View view) {
        mView = view;
    }

    @Provides public LiveDetailContract.View provideView() {
        return mView;
    }


}
