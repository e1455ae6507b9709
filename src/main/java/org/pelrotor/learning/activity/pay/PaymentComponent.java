/*
 * Declares the activity-scoped component for the payment screen; it takes ApiService from
 * LTApplicationComponent and the view from PaymentModule, and injects PaymentActivity.
 */
package org.pelrotor.learning.activity.pay;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = PaymentModule.class)
public interface PaymentComponent {

    void inject(PaymentActivity activity);
}
