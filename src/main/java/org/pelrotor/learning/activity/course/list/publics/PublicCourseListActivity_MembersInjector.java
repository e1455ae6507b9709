/*
 * Fills a PublicCourseListActivity's dependencies: first whatever the BaseActivity injector sets,
 * then masterListPresenter from its provider. create is a static shortcut for the constructor. The
 * asserts check the two collaborators only when assertions are enabled.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class PublicCourseListActivity_MembersInjector
    implements MembersInjector<PublicCourseListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PublicCourseListPresenter> masterListPresenterProvider;

  public PublicCourseListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublicCourseListPresenter> masterListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterListPresenterProvider != null;
    this.masterListPresenterProvider = masterListPresenterProvider;
  }

  @Override
  public void injectMembers(PublicCourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are in place before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    // Asks the provider on every injection. With the presenter factory used here, that means a new
    // presenter each time.
    instance.masterListPresenter = masterListPresenterProvider.get();
  }

  public static MembersInjector<PublicCourseListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublicCourseListPresenter> masterListPresenterProvider) {
    return new PublicCourseListActivity_MembersInjector(
        supertypeInjector, masterListPresenterProvider);
  }
}
