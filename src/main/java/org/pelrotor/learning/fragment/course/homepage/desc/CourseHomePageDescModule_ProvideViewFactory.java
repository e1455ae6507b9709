/*
 * Wraps a CourseHomePageDescModule so the component can ask it for the description page's View;
 * the module is kept for the factory's whole life, and create() builds the same wrapper as the
 * constructor.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.internal.Factory;

/**
 * Supplies CourseHomePageDescModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class CourseHomePageDescModule_ProvideViewFactory
    implements Factory<CourseHomePageDescContract.View> {
  private final CourseHomePageDescModule module;

  public CourseHomePageDescModule_ProvideViewFactory(CourseHomePageDescModule module) {
    // Checked only with assertions enabled; otherwise a null module shows up as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseHomePageDescContract.View get() {
    // No caching: each get() calls provideView() again and returns whatever the module holds at
    // that moment.
    CourseHomePageDescContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseHomePageDescContract.View> create(CourseHomePageDescModule module) {
    return new CourseHomePageDescModule_ProvideViewFactory(module);
  }
}
