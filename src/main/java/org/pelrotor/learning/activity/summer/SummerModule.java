/*
 * Holds the view given at construction and supplies it to Dagger as the SummerContract.View
 * binding.
 */
package org.pelrotor.learning.activity.summer;

import dagger.Module;
import dagger.Provides;

@Module
public class SummerModule {
    private SummerContract.View mView;

    public SummerModule(SummerContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SummerContract.View getView() {
        return mView;
    }
}
