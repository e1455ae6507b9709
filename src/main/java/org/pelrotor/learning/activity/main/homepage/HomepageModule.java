/*
 * Dagger module that stores the homepage view given at construction and provides that same
 * instance wherever HomepageContract.View is required.
 */
package org.pelrotor.learning.activity.main.homepage;

import dagger.Module;
import dagger.Provides;

@Module
public class HomepageModule {

    private HomepageContract.View mView;

    public HomepageModule(HomepageContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public HomepageContract.View provideView() {
        return mView;
    }

}
