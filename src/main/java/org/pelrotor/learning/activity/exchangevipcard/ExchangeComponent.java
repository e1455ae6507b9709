/*
 * Activity-scoped component that injects the exchange activity. It gets the API service from the
 * application component and the view from the exchange module.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = {LTApplicationComponent.class}, modules = {ExchangeModule.class})
public interface ExchangeComponent {
    void inject(ExchangeActivity exchangeActivity);
}
