/*
 * Adapts CourseHomePageModule to Factory, so each get() returns the module's current provideView()
 * result without caching it here.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.internal.Factory;

/**
 * Supplies CourseHomePageModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class CourseHomePageModule_ProvideViewFactory
    implements Factory<CourseHomePageContract.View> {
  private final CourseHomePageModule module;

  public CourseHomePageModule_ProvideViewFactory(CourseHomePageModule module) {
    // Evaluated only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseHomePageContract.View get() {
    CourseHomePageContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Shortcut that does the same as the constructor.
   */
  public static Factory<CourseHomePageContract.View> create(CourseHomePageModule module) {
    return new CourseHomePageModule_ProvideViewFactory(module);
  }
}
