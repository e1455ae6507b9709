/*
 * Populates a GlobalTopMentorActivity in two steps, supertype members first and mPresenter second,
 * and each injectMembers call repeats both.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class GlobalTopMentorActivity_MembersInjector
    implements MembersInjector<GlobalTopMentorActivity> {
  private final MembersInjector<GlobalTopMentorActivity> supertypeInjector;
  /**
   * Queried on every injection rather than once at construction.
   */
  private final Provider<GlobalTopMentorPresenter> mPresenterProvider;

  public GlobalTopMentorActivity_MembersInjector(
      MembersInjector<GlobalTopMentorActivity> supertypeInjector,
      Provider<GlobalTopMentorPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Callers pass the activity whose fields should be filled; null is rejected.
   */
  @Override
  public void injectMembers(GlobalTopMentorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first; the presenter write after it is the final step, so nothing
    // later in this method overwrites it.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GlobalTopMentorActivity> create(
      MembersInjector<GlobalTopMentorActivity> supertypeInjector,
      Provider<GlobalTopMentorPresenter> mPresenterProvider) {
    // Same as calling the constructor; its asserts still apply.
    return new GlobalTopMentorActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
