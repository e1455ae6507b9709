/*
 * Adapts LearningInterestStatisticsModule to Dagger's Factory. Each get() asks the module for its
 * view again, keeps no copy between calls, and rejects a null result before handing it on.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.internal.Factory;

/**
 * Supplies LearningInterestStatisticsModule's view to the presenter factory; a null view throws
 * here instead of reaching the presenter.
 */
public final class LearningInterestStatisticsModule_ProvideViewFactory
    implements Factory<LearningInterestStatisticsContract.View> {
  private final LearningInterestStatisticsModule module;

  public LearningInterestStatisticsModule_ProvideViewFactory(
      LearningInterestStatisticsModule module) {
    // Runs only with assertions enabled. Without them a null module passes here, and get() later
    // throws NullPointerException when it calls provideView().
    assert module != null;
    this.module = module;
  }

  @Override
  public LearningInterestStatisticsContract.View get() {
    LearningInterestStatisticsContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LearningInterestStatisticsContract.View> create(
      LearningInterestStatisticsModule module) {
    return new LearningInterestStatisticsModule_ProvideViewFactory(module);
  }
}
