/*
 * Dagger factory that creates a LearningInterestStatisticsPresenter on every get() call. It takes
 * the view and the ApiService from its two providers, passes them to the constructor, and then
 * runs the members injector on the new instance before returning it.
 * DaggerLearningInterestStatisticsComponent supplies a no-op injector, so in that wiring the
 * constructor arguments are all the presenter receives.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LearningInterestStatisticsPresenter_Factory
    implements Factory<LearningInterestStatisticsPresenter> {
  private final MembersInjector<LearningInterestStatisticsPresenter> membersInjector;

  private final Provider<LearningInterestStatisticsContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public LearningInterestStatisticsPresenter_Factory(
      MembersInjector<LearningInterestStatisticsPresenter> membersInjector,
      Provider<LearningInterestStatisticsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // The null checks here are Java asserts, which do nothing unless assertions are enabled at run
    // time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LearningInterestStatisticsPresenter get() {
    LearningInterestStatisticsPresenter instance =
        new LearningInterestStatisticsPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Runs after construction, so anything it injects is not yet set while the constructor is
    // running.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LearningInterestStatisticsPresenter> create(
      MembersInjector<LearningInterestStatisticsPresenter> membersInjector,
      Provider<LearningInterestStatisticsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new LearningInterestStatisticsPresenter_Factory(
        membersInjector, mViewProvider, mApiServiceProvider);
  }
}
