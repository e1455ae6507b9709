/*
 * Dagger module that hands out the view it was constructed with, so the nickname presenter
 * receives the activity as its view.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.Module;
import dagger.Provides;

@Module
public class NickNameModule {

    private NickNameContract.View mView;

    public NickNameModule(NickNameContract.View mView) {
        this.mView = mView;
    }


    @Provides
    public NickNameContract.View getView() {
        return mView;
    }
}
