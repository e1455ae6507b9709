/*
 * Turns MentorCourseListModule into a Factory for the mentor course list View: the constructor
 * keeps the module, and get() forwards to its provideView(), stopping a null result with a
 * NullPointerException.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.internal.Factory;

/**
 * Supplies MentorCourseListModule's view to the presenter factory; a null view throws here instead
 * of reaching the presenter.
 */
public final class MentorCourseListModule_ProvideViewFactory
    implements Factory<MentorCourseListContract.View> {
  private final MentorCourseListModule module;

  public MentorCourseListModule_ProvideViewFactory(MentorCourseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MentorCourseListContract.View get() {
    // No caching: two get() calls make two provideView() calls on the module.
    MentorCourseListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MentorCourseListContract.View> create(MentorCourseListModule module) {
    return new MentorCourseListModule_ProvideViewFactory(module);
  }
}
