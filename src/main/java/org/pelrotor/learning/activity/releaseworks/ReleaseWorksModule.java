/*
 * Holds the View given at construction and returns that same instance whenever the graph needs a
 * ReleaseWorksContract.View.
 */
package org.pelrotor.learning.activity.releaseworks;

import dagger.Module;
import dagger.Provides;

@Module
public class ReleaseWorksModule {
    private ReleaseWorksContract.View mView;

    public ReleaseWorksModule(ReleaseWorksContract.View mView) {
        this.mView = mView;
    }


    @Provides
    public ReleaseWorksContract.View provideView() {
        return mView;
    }

}
