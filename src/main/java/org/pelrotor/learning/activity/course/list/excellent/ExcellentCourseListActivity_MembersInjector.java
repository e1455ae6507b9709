/*
 * Sets the presenter field on an ExcellentCourseListActivity. injectMembers first runs the
 * injector given for BaseActivity, then takes one presenter from the provider and assigns it to
 * hotListPresenter.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class ExcellentCourseListActivity_MembersInjector
    implements MembersInjector<ExcellentCourseListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ExcellentCourseListPresenter> hotListPresenterProvider;

  public ExcellentCourseListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ExcellentCourseListPresenter> hotListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hotListPresenterProvider != null;
    this.hotListPresenterProvider = hotListPresenterProvider;
  }

  @Override
  public void injectMembers(ExcellentCourseListActivity instance) {
    // A null activity is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are handled first so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again, so with the component's factory every
    // injection gets its own presenter.
    instance.hotListPresenter = hotListPresenterProvider.get();
  }

  public static MembersInjector<ExcellentCourseListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ExcellentCourseListPresenter> hotListPresenterProvider) {
    return new ExcellentCourseListActivity_MembersInjector(
        supertypeInjector, hotListPresenterProvider);
  }
}
