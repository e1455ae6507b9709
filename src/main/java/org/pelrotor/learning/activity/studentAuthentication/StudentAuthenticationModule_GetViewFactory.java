/*
 * Supplies the module's View to Dagger on each get(). It rejects a null result with a
 * NullPointerException, so a module built with a null view fails when the View is first requested.
 * create() is the static factory that builds one from a module.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.internal.Factory;

public final class StudentAuthenticationModule_GetViewFactory implements Factory<StudentAuthenticationContract.View> {
  private final StudentAuthenticationModule module;

  public StudentAuthenticationModule_GetViewFactory(StudentAuthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StudentAuthenticationContract.View get() {
    StudentAuthenticationContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StudentAuthenticationContract.View> create(
      StudentAuthenticationModule module) {
    return new StudentAuthenticationModule_GetViewFactory(module);
  }
}
