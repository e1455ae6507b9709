/*
 * Supplies the activity given to its constructor as the ArtListContract.View that ArtListPresenter
 * is built with.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.Module;
import dagger.Provides;

@Module
public class ArtListModule {
    private ArtListContract.View mView;

    public ArtListModule(ArtListContract.View view) {
        this.mView = view;
    }

    @Provides
    public ArtListContract.View getView() {
        return mView;
    }
}
