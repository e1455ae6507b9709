/*
 * Holds the view passed in at construction and hands that same instance to the graph wherever
 * ModifyPasswordContract.View is needed.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPasswordModule {

    private ModifyPasswordContract.View mView;

    public ModifyPasswordModule(ModifyPasswordContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ModifyPasswordContract.View provideView() {
        return mView;
    }
}
