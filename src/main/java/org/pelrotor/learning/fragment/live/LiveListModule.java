package org.pelrotor.learning.fragment.live;

import dagger.Module;
import dagger.Provides;

/**
 * live list fragment module for Dagger
 *
 * @see dagger.Module Annotation for module
 */
@Module
public class LiveListModule {

    /**
     * The constructor does no null check, so provideView returns whatever was passed in, null
     * included.
     */
    private LiveListContract.View mView;

    public LiveListModule(LiveListContract.View view) {
        this.mView = view;
    }

    @Provides
    public LiveListContract.View provideView() {
        return mView;
    }
}
