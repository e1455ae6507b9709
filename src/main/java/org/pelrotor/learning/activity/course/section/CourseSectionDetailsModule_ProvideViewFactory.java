/*
 * Wraps CourseSectionDetailsModule as a Factory for the section-details view. Each get() calls
 * provideView anew, so the module decides whether callers share one view object.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.internal.Factory;

/**
 * Supplies CourseSectionDetailsModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class CourseSectionDetailsModule_ProvideViewFactory
    implements Factory<CourseSectionDetailsContract.View> {
  private final CourseSectionDetailsModule module;

  public CourseSectionDetailsModule_ProvideViewFactory(CourseSectionDetailsModule module) {
    // Only active with assertions enabled; a null module otherwise breaks later, at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseSectionDetailsContract.View get() {
    CourseSectionDetailsContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to invoking the constructor with the same module.
   */
  public static Factory<CourseSectionDetailsContract.View> create(
      CourseSectionDetailsModule module) {
    return new CourseSectionDetailsModule_ProvideViewFactory(module);
  }
}
