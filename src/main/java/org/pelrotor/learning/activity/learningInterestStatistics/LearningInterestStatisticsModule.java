/*
 * Dagger module that holds the view passed to its constructor and hands it out as the contract's
 * View, so the presenter is built around the activity that created the module.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.Module;
import dagger.Provides;

@Module
public class LearningInterestStatisticsModule {

    private LearningInterestStatisticsContract.View mView;

    public LearningInterestStatisticsModule(LearningInterestStatisticsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public LearningInterestStatisticsContract.View provideView() {
        return mView;
    }
}
