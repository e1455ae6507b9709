/*
 * Dagger module that hands out the view passed to its constructor as the MiddleContract.View
 * binding.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.Module;
import dagger.Provides;

@Module
public class MiddleModule {

    private MiddleContract.View mView;

    public MiddleModule(MiddleContract.View view) {
        this.mView = view;
    }

    @Provides
    public MiddleContract.View getView() {
        return mView;
    }
}
