/*
 * Supplies the activity passed to its constructor as the FaceBackContract.View used for injection.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceBackModule {

    private FaceBackContract.View mView;

    public FaceBackModule(FaceBackContract.View view) {
        this.mView = view;
    }

    /**
     * Returns whatever was passed in; a null value makes the factory throw.
     */
    @Provides
    public FaceBackContract.View getView() {
        return mView;
    }
}
