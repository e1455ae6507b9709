/*
 * Acts as the Factory for CourseEvaluationListContract.View and forwards each get() to the wrapped
 * CourseEvaluationListModule. Nothing is stored apart from the module, so every call reaches
 * provideView again.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.internal.Factory;

/**
 * Supplies CourseEvaluationListModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class CourseEvaluationListModule_ProvideViewFactory
    implements Factory<CourseEvaluationListContract.View> {
  private final CourseEvaluationListModule module;

  public CourseEvaluationListModule_ProvideViewFactory(CourseEvaluationListModule module) {
    // Only enforced with assertions on; without them, a null module leads to a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseEvaluationListContract.View get() {
    CourseEvaluationListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<CourseEvaluationListContract.View> create(
      CourseEvaluationListModule module) {
    return new CourseEvaluationListModule_ProvideViewFactory(module);
  }
}
