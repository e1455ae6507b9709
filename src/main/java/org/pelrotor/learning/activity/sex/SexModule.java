/*
 * Hands the gender view given at construction to the component, which needs it to build the
 * presenter.
 */
package org.pelrotor.learning.activity.sex;

import dagger.Module;
import dagger.Provides;

@Module
public class SexModule {


    private SexContract.View mView;

    public SexModule(SexContract.View mView) {

        this.mView = mView;
    }

    @Provides
    public SexContract.View getView() {
        return mView;
    }
}
