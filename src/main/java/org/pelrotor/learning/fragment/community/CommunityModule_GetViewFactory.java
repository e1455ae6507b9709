/*
 * Supplies the community view held by a CommunityModule, and fails with NullPointerException if
 * the module returns null rather than passing null on to the presenter.
 */
package org.pelrotor.learning.fragment.community;

import dagger.internal.Factory;

public final class CommunityModule_GetViewFactory implements Factory<CommunityContract.View> {
  private final CommunityModule module;

  public CommunityModule_GetViewFactory(CommunityModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.View get() {
    CommunityContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommunityContract.View> create(CommunityModule module) {
    return new CommunityModule_GetViewFactory(module);
  }
}
