/*
 * Turns ExcellentCourseListModule.getView into a Factory for the component. get asks the module
 * each time and returns its view.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.internal.Factory;

public final class ExcellentCourseListModule_GetViewFactory
    implements Factory<ExcellentCourseListContract.View> {
  private final ExcellentCourseListModule module;

  public ExcellentCourseListModule_GetViewFactory(ExcellentCourseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExcellentCourseListContract.View get() {
    ExcellentCourseListContract.View provided = module.getView();
    // A module built with a null view fails here, at injection time, with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExcellentCourseListContract.View> create(ExcellentCourseListModule module) {
    return new ExcellentCourseListModule_GetViewFactory(module);
  }
}
