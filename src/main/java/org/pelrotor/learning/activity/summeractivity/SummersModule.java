/*
 * Hands the view given at construction to Dagger, so the presenter talks to that same activity.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SummersModule {
      private SummersContract.View mView;

    public SummersModule(SummersContract.View view) {
        mView = view;
    }

    @Provides
    public SummersContract.View getView() {
        return mView;
    }
}
