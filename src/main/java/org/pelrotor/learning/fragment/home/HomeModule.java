/*
 * Hands the HomeContract.View passed to its constructor to the component as the presenter's view.
 */
package org.pelrotor.learning.fragment.home;

import dagger.Provides;

/**
 * 使用@Module提供对象
 */
@dagger.Module
public class HomeModule {
    private HomeContract.View mView;

    public HomeModule(HomeContract.View view) {
        mView = view;
    }

    @Provides
    public HomeContract.View getView() {
        return mView;
    }
}
