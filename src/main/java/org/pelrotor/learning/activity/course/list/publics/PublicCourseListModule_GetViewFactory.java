/*
 * Adapts the module's getView to a Factory. It calls getView on every get() and throws
 * NullPointerException if the result is null, so a missing view fails at injection time.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.internal.Factory;

public final class PublicCourseListModule_GetViewFactory implements Factory<PublicCourseListContract.View> {
  private final PublicCourseListModule module;

  public PublicCourseListModule_GetViewFactory(PublicCourseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PublicCourseListContract.View get() {
    PublicCourseListContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublicCourseListContract.View> create(PublicCourseListModule module) {
    return new PublicCourseListModule_GetViewFactory(module);
  }
}
