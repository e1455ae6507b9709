/*
 * Dagger component that injects RegisterFragment. It takes the view from RegisterModule and
 * depends on LTApplicationComponent.
 */
package org.pelrotor.learning.fragment.register;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(
  modules = RegisterModule.class,
  dependencies = LTApplicationComponent.class
)
public interface RegisterComponent {

   void inject(RegisterFragment registerFragment);
}
