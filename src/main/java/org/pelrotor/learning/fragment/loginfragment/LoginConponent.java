/*
 * Declares the fragment-scoped component that takes LTApplicationComponent and LoginModule and
 * injects a LoginFragment.
 */
package org.pelrotor.learning.fragment.loginfragment;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(
  dependencies = LTApplicationComponent.class,
  modules = {LoginModule.class}
)
public interface LoginConponent {
   void inject(LoginFragment fragment);
}
