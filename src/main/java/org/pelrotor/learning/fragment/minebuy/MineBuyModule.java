/*
 * Module that returns the view given at construction as the MineBuyContract.View binding; the
 * fragment passes itself.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.Module;
import dagger.Provides;

@Module
public class MineBuyModule {
    private MineBuyContract.View mView;

    public MineBuyModule(MineBuyContract.View view) {
        this.mView = view;
    }

    @Provides
    public MineBuyContract.View getView(){return mView;}
}
