/*
 * Supplies the contract view given to its constructor, so the presenter built by the component
 * talks to that same activity.
 */
package org.pelrotor.learning.activity.account.boundphone;

import dagger.Module;
import dagger.Provides;

@Module
public class BoundPhoneModule {

    private BoundPhoneContract.View mView;

    public BoundPhoneModule(BoundPhoneContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BoundPhoneContract.View provideView() {
        return mView;
    }
}
