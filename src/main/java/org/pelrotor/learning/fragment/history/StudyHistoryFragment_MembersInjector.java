/*
 * Supplies a StudyHistoryFragment with its presenter. injectMembers rejects null, runs the stored
 * supertype injector on the fragment, and then assigns the StudyHistoryPresenter from
 * mPresenterProvider to mPresenter.
 */
package org.pelrotor.learning.fragment.history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class StudyHistoryFragment_MembersInjector
    implements MembersInjector<StudyHistoryFragment> {
  private final MembersInjector<StudyHistoryFragment> supertypeInjector;
  private final Provider<StudyHistoryPresenter> mPresenterProvider;

  public StudyHistoryFragment_MembersInjector(
      MembersInjector<StudyHistoryFragment> supertypeInjector,
      Provider<StudyHistoryPresenter> mPresenterProvider) {
    // These null checks are Java asserts and do nothing unless assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(StudyHistoryFragment instance) {
    if (instance == null) {
      // An explicit throw rather than an assert, so a null fragment is refused even when
      // assertions are disabled.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether the presenter is shared or new depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<StudyHistoryFragment> create(
      MembersInjector<StudyHistoryFragment> supertypeInjector,
      Provider<StudyHistoryPresenter> mPresenterProvider) {
    return new StudyHistoryFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
