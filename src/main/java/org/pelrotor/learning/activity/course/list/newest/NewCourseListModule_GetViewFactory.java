/*
 * Returns the module's View on each get, which is the same instance the module was constructed
 * with.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.internal.Factory;

public final class NewCourseListModule_GetViewFactory
    implements Factory<NewCourseListContract.View> {
  private final NewCourseListModule module;

  public NewCourseListModule_GetViewFactory(NewCourseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NewCourseListContract.View get() {
    NewCourseListContract.View provided = module.getView();
    // Null is rejected because the binding is not marked nullable, so a module built with a null
    // view fails when the presenter is created rather than later.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewCourseListContract.View> create(NewCourseListModule module) {
    return new NewCourseListModule_GetViewFactory(module);
  }
}
