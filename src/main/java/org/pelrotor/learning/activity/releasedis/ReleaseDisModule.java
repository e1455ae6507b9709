/*
 * Hands the view given to its constructor to the Dagger graph, so the presenter receives the
 * activity that built this module.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.Module;
import dagger.Provides;

@Module
public class ReleaseDisModule {
    private ReleaseDisContract.View mView;

    public ReleaseDisModule (ReleaseDisContract.View view){
        mView = view;
    }

    @Provides
    public ReleaseDisContract.View getView(){
        return mView;
    }
}
