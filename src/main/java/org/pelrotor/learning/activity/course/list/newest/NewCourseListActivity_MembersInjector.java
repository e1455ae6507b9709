/*
 * Fills NewCourseListActivity's injected field. injectMembers rejects a null activity, runs the
 * BaseActivity injector first, then sets masterListPresenter to a new value from the presenter
 * provider. The component builds this injector from those two pieces through create.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class NewCourseListActivity_MembersInjector
    implements MembersInjector<NewCourseListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NewCourseListPresenter> masterListPresenterProvider;

  public NewCourseListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NewCourseListPresenter> masterListPresenterProvider) {
    // assert only runs when assertions are enabled; otherwise a null argument is caught only when
    // injection uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterListPresenterProvider != null;
    this.masterListPresenterProvider = masterListPresenterProvider;
  }

  @Override
  public void injectMembers(NewCourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first; with the no-op injector the component passes in, this step does
    // nothing.
    supertypeInjector.injectMembers(instance);
    instance.masterListPresenter = masterListPresenterProvider.get();
  }

  public static MembersInjector<NewCourseListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NewCourseListPresenter> masterListPresenterProvider) {
    return new NewCourseListActivity_MembersInjector(
        supertypeInjector, masterListPresenterProvider);
  }
}
