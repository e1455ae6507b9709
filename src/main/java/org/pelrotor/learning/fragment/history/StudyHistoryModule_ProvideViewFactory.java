package org.pelrotor.learning.fragment.history;

import dagger.internal.Factory;

/**
 * Supplies StudyHistoryModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class StudyHistoryModule_ProvideViewFactory
    implements Factory<StudyHistoryContract.View> {
  private final StudyHistoryModule module;

  public StudyHistoryModule_ProvideViewFactory(StudyHistoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StudyHistoryContract.View get() {
    StudyHistoryContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StudyHistoryContract.View> create(StudyHistoryModule module) {
    return new StudyHistoryModule_ProvideViewFactory(module);
  }
}
