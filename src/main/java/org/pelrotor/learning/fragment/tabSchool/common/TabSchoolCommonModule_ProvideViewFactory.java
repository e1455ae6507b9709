/*
 * Wraps one TabSchoolCommonModule and asks it again on each get(), so the answer is whatever
 * provideView() returns at that moment, with nothing cached.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.internal.Factory;

import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;

/**
 * Supplies TabSchoolCommonModule's view to the presenter factory; a null view throws here instead
 * of reaching the presenter.
 */
public final class TabSchoolCommonModule_ProvideViewFactory
    implements Factory<TabSchoolContract.View> {
  private final TabSchoolCommonModule module;

  public TabSchoolCommonModule_ProvideViewFactory(TabSchoolCommonModule module) {
    // Checked only with assertions enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TabSchoolContract.View get() {
    TabSchoolContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; none is shared.
   */
  public static Factory<TabSchoolContract.View> create(TabSchoolCommonModule module) {
    return new TabSchoolCommonModule_ProvideViewFactory(module);
  }
}
