/*
 * Dagger module that hands the view it was built with to anything that needs
 * GlobalTopMentorContract.View.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.Provides;

@dagger.Module
public class GlobalTopMentorModule {
    private GlobalTopMentorContract.View mView;

    public GlobalTopMentorModule(GlobalTopMentorContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public GlobalTopMentorContract.View provideView() {
        return mView;
    }

}
