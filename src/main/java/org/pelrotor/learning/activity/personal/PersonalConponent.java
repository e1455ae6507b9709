/*
 * Activity-scoped Dagger component that combines the application component's bindings with
 * PersonalModule to inject a PersonalActivity.
 */
package org.pelrotor.learning.activity.personal;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = PersonalModule.class
)
public interface PersonalConponent {
   void inject(PersonalActivity personalActivity);
}
