/*
 * Supplies the view given at construction, so the presenter is bound to the fragment that created
 * the module.
 */
package org.pelrotor.learning.fragment.funnyArt;

import dagger.Module;
import dagger.Provides;

@Module
public class FunnyArtListModule {

    private FunnyArtListContract.View mView;

    public FunnyArtListModule(FunnyArtListContract.View view) {
        mView = view;
    }

    @Provides
    public FunnyArtListContract.View provideView() {
        return mView;
    }
}
