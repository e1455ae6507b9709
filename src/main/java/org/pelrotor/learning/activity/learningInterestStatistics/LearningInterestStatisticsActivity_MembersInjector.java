/*
 * Injects a LearningInterestStatisticsActivity by delegating to the supertype injector and then
 * assigning mPresenter, so superclass members are handled before the presenter.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class LearningInterestStatisticsActivity_MembersInjector
    implements MembersInjector<LearningInterestStatisticsActivity> {
  private final MembersInjector<LearningInterestStatisticsActivity> supertypeInjector;
  /**
   * Asked once per injectMembers call; this class keeps no presenter of its own.
   */
  private final Provider<LearningInterestStatisticsPresenter> mPresenterProvider;

  public LearningInterestStatisticsActivity_MembersInjector(
      MembersInjector<LearningInterestStatisticsActivity> supertypeInjector,
      Provider<LearningInterestStatisticsPresenter> mPresenterProvider) {
    // With assertions disabled these checks are skipped, and a null injector or provider shows up
    // only as a NullPointerException when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LearningInterestStatisticsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs last, so it replaces whatever mPresenter held before; the field must be visible from
    // this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LearningInterestStatisticsActivity> create(
      MembersInjector<LearningInterestStatisticsActivity> supertypeInjector,
      Provider<LearningInterestStatisticsPresenter> mPresenterProvider) {
    return new LearningInterestStatisticsActivity_MembersInjector(
        supertypeInjector, mPresenterProvider);
  }
}
