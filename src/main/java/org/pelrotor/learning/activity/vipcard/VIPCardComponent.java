/*
 * Declares the activity-scoped injector that builds VIPCardActivity's dependencies from
 * VIPCardModule and from LTApplicationComponent.
 */
package org.pelrotor.learning.activity.vipcard;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = {VIPCardModule.class}, dependencies = {LTApplicationComponent.class})
public interface VIPCardComponent {
    void inject(VIPCardActivity vipCardActivity);
}
