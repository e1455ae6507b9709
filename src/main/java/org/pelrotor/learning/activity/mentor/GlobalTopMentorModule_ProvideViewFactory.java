/*
 * Adapts GlobalTopMentorModule to Dagger's Factory. Each get() calls provideView() anew and
 * returns the result only when it is not null, with no caching between calls.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.internal.Factory;

/**
 * Supplies GlobalTopMentorModule's view to the presenter factory; a null view throws here instead
 * of reaching the presenter.
 */
public final class GlobalTopMentorModule_ProvideViewFactory
    implements Factory<GlobalTopMentorContract.View> {
  private final GlobalTopMentorModule module;

  public GlobalTopMentorModule_ProvideViewFactory(GlobalTopMentorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GlobalTopMentorContract.View get() {
    GlobalTopMentorContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a separate factory. Factories made from one module all delegate to that same
   * module instance.
   */
  public static Factory<GlobalTopMentorContract.View> create(GlobalTopMentorModule module) {
    return new GlobalTopMentorModule_ProvideViewFactory(module);
  }
}
