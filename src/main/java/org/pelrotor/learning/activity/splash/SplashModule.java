package org.pelrotor.learning.activity.splash;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the splash activity itself as the View for SplashPresenter.
 */
@Module
public class SplashModule {
    private SplashContract.View mView;

    public SplashModule(SplashContract.View view) {
        this.mView = view;
    }

    @Provides
    public SplashContract.View getView() {
        return mView;
    }
}
