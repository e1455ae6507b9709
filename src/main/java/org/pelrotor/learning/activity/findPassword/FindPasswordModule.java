/*
 * Supplies the injected graph with the view instance given at construction, returning that same
 * object on every call.
 */
package org.pelrotor.learning.activity.findPassword;

import dagger.Module;
import dagger.Provides;

@Module
public class FindPasswordModule {

    private FindPasswordContract.View mView;

    public FindPasswordModule(FindPasswordContract.View view) {
        mView = view;
    }

    @Provides
    public FindPasswordContract.View provideView() {
        return mView;
    }
}
