/*
 * Supplies the fragment, typed as the contract view, to the component's graph; it holds the
 * instance passed at construction and returns that same instance on every call.
 */
package org.pelrotor.learning.fragment.pay.failed;

import dagger.Module;
import dagger.Provides;

@Module
public class PayFailedModule {
    private PayFailedContract.View mView;

    public PayFailedModule(PayFailedContract.View view) {
        mView = view;
    }

    @Provides
    public PayFailedContract.View provideView() {
        return mView;
    }
}
