/*
 * Holds the view passed in by the activity and provides it to the component, making the activity
 * the presenter's view.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import dagger.Provides;

@dagger.Module
public class ModifyEmailModule {

    private ModifyEmailContract.View mView;

    public ModifyEmailModule(ModifyEmailContract.View view) {
        mView = view;
    }

    @Provides
    public ModifyEmailContract.View provideView(){
        return mView;
    }
}
