/*
 * Lets the component pull the outline page's View out of CourseHomePageOutlineModule: the module
 * is stored once, and every get() calls its provideView() again and throws rather than return
 * null.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.internal.Factory;

/**
 * Supplies CourseHomePageOutlineModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class CourseHomePageOutlineModule_ProvideViewFactory
    implements Factory<CourseHomePageOutlineContract.View> {
  private final CourseHomePageOutlineModule module;

  public CourseHomePageOutlineModule_ProvideViewFactory(CourseHomePageOutlineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseHomePageOutlineContract.View get() {
    CourseHomePageOutlineContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; callers get the instance typed only as a
   * Factory of the outline View.
   */
  public static Factory<CourseHomePageOutlineContract.View> create(
      CourseHomePageOutlineModule module) {
    return new CourseHomePageOutlineModule_ProvideViewFactory(module);
  }
}
