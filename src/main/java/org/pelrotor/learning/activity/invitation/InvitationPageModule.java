/*
 * Supplies the invitation screen's view, handed in at construction, to the presenter that the
 * component builds. provideView returns that same instance on every call.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitationPageModule {

    private InvitationPageContract.View mView;

    public InvitationPageModule(InvitationPageContract.View mView){
        this.mView = mView;
    }

    @Provides
    public InvitationPageContract.View provideView(){
        return mView;
    }

}
