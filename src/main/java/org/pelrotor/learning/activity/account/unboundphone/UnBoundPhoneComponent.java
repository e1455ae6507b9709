/*
 * Declares the activity-scoped component that takes the API service from the application component
 * and the view from UnBoundPhoneModule.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = UnBoundPhoneModule.class)
public interface UnBoundPhoneComponent {
    void inject(UnBoundPhoneActivity activity);
}
