/*
 * Supplies the view passed to its constructor as the component's UnBoundEmailContract.View
 * binding.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.Module;
import dagger.Provides;

@Module
public class UnBoundEmailModule {
    private UnBoundEmailContract.View mView;

    public UnBoundEmailModule(UnBoundEmailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public UnBoundEmailContract.View provideView() {
        return mView;
    }
}
