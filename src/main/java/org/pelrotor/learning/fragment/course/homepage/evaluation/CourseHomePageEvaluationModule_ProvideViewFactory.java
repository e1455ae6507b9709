/*
 * Adapts CourseHomePageEvaluationModule to the Factory interface: the module is kept from
 * construction, and each get() asks it for the evaluation page's View.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.internal.Factory;

/**
 * Supplies CourseHomePageEvaluationModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class CourseHomePageEvaluationModule_ProvideViewFactory
    implements Factory<CourseHomePageEvaluationContract.View> {
  private final CourseHomePageEvaluationModule module;

  public CourseHomePageEvaluationModule_ProvideViewFactory(CourseHomePageEvaluationModule module) {
    // Checked only with assertions enabled; otherwise a null module fails with a
    // NullPointerException on the first get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseHomePageEvaluationContract.View get() {
    CourseHomePageEvaluationContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseHomePageEvaluationContract.View> create(
      CourseHomePageEvaluationModule module) {
    return new CourseHomePageEvaluationModule_ProvideViewFactory(module);
  }
}
