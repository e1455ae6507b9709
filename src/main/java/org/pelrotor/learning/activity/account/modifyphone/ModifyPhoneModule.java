/*
 * Supplies the phone-change view to the component by returning the instance given to the
 * constructor, which ModifyPhoneActivity passes as itself.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import dagger.Module;
import dagger.Provides;

/**
 * 更换手机
 */
@Module
public class ModifyPhoneModule {
    private ModifyPhoneContract.View mView;

    public ModifyPhoneModule(ModifyPhoneContract.View view) {
        mView = view;
    }

    @Provides
    public ModifyPhoneContract.View provideView() {
        return mView;
    }
}
