/*
 * Supplies the view given to its constructor whenever the component needs
 * UnBoundPhoneContract.View, so the presenter talks to that screen.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.Module;
import dagger.Provides;

/**
 * 解绑手机界面收集装配处
 *
 */
@Module
public class UnBoundPhoneModule {

    private UnBoundPhoneContract.View mView;

    public UnBoundPhoneModule(UnBoundPhoneContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public UnBoundPhoneContract.View provideView() {
        return mView;
    }
}
