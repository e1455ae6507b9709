/*
 * Dagger module that hands the screen's view, given at construction, to anything that needs a
 * LearnCenterContract.View, such as the presenter.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnCenterModule {

    private LearnCenterContract.View mView;

    public LearnCenterModule(LearnCenterContract.View view) {
        mView = view;
    }

    @Provides
    public LearnCenterContract.View getView() {
        return this.mView;
    }
}
