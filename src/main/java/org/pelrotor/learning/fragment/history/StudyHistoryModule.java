/*
 * Supplies the view given to its constructor as the StudyHistoryContract.View binding for the
 * study history graph.
 */
package org.pelrotor.learning.fragment.history;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyHistoryModule {
    private StudyHistoryContract.View mView;

    public StudyHistoryModule(StudyHistoryContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public StudyHistoryContract.View provideView() {
        return mView;
    }
}
