/*
 * Injects a CourseSectionDetailsActivity in a fixed order: the supertype injector runs on the
 * instance, and only after it returns is mPresenter read from the provider and assigned.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CourseSectionDetailsActivity_MembersInjector
    implements MembersInjector<CourseSectionDetailsActivity> {
  /**
   * Both references are final and set once, so one injector instance can serve any number of
   * activities.
   */
  private final MembersInjector<CourseSectionDetailsActivity> supertypeInjector;
  private final Provider<CourseSectionDetailsPresenter> mPresenterProvider;

  public CourseSectionDetailsActivity_MembersInjector(
      MembersInjector<CourseSectionDetailsActivity> supertypeInjector,
      Provider<CourseSectionDetailsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseSectionDetailsActivity instance) {
    if (instance == null) {
      // Thrown before any collaborator runs, so a null never reaches the supertype injector or the
      // provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same as calling the constructor; exposes only the MembersInjector type.
   */
  public static MembersInjector<CourseSectionDetailsActivity> create(
      MembersInjector<CourseSectionDetailsActivity> supertypeInjector,
      Provider<CourseSectionDetailsPresenter> mPresenterProvider) {
    return new CourseSectionDetailsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
