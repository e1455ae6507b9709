/*
 * Supplies the details View to the injector; every provideView call returns the instance given to
 * the constructor, so the presenter gets that activity.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class FunnyArtDetailsModule {

    private FunnyArtDetailsContract.View mView;

    public FunnyArtDetailsModule(FunnyArtDetailsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public FunnyArtDetailsContract.View provideView() {
        return mView;
    }
}
