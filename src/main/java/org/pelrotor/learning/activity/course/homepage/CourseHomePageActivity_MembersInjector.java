/*
 * Injects a CourseHomePageActivity through its base class: the BaseActivity injector handles
 * members declared there, then the presenter provider fills mPresenter.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

/**
 * Injects BaseActivity's members first, then sets mPresenter from its provider; a null instance
 * throws.
 */
public final class CourseHomePageActivity_MembersInjector
    implements MembersInjector<CourseHomePageActivity> {
  /**
   * Typed on BaseActivity, which compiles only because CourseHomePageActivity is a BaseActivity
   * subtype; it sees the instance solely as a BaseActivity.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseHomePagePresenter> mPresenterProvider;

  public CourseHomePageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseHomePagePresenter> mPresenterProvider) {
    // The asserts check only when assertions are enabled; a null otherwise fails at the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseHomePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; whether it yields a fresh presenter depends on how the
    // provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseHomePageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseHomePagePresenter> mPresenterProvider) {
    return new CourseHomePageActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
