/*
 * Holds the view passed in at construction and supplies it whenever PaymentContract.View is
 * needed.
 */
package org.pelrotor.learning.activity.pay;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule {
    private PaymentContract.View mView;

    public PaymentModule(PaymentContract.View view) {
        mView = view;
    }

    @Provides
    public PaymentContract.View provideView() {
        return mView;
    }
}
