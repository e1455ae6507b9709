/*
 * Hands the view passed to its constructor to Dagger, and provideView returns that same instance
 * on every call.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdLoginBoundPhoneModule {

    private ThirdLoginBoundPhoneContact.View mView;

    public ThirdLoginBoundPhoneModule(ThirdLoginBoundPhoneContact.View view) {
        this.mView = view;
    }
    @Provides
    public ThirdLoginBoundPhoneContact.View provideView(){
        return mView;
    }
}
