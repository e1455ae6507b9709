/*
 * Declares the activity-scoped injector that builds this screen's presenter from the module's view
 * and the application component's API service.
 */
package org.pelrotor.learning.activity.account.boundphone;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = BoundPhoneModule.class)
public interface BoundPhoneComponent {
    void inject(BoundPhoneActivity boundPhoneActivity);
}
