/*
 * Declares the fragment-scoped injector for the payment-failed screen, taking the API service from
 * the application component and the view from PayFailedModule.
 */
package org.pelrotor.learning.fragment.pay.failed;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(dependencies = LTApplicationComponent.class, modules = {PayFailedModule.class})
public interface PayFailedComponent {
    void inject(PayFailedFragment fragment);
}
