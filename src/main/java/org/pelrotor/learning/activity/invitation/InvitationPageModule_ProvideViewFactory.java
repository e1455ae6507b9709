/*
 * Adapts InvitationPageModule to Dagger's Factory. Each get() calls the module's provideView()
 * again, caches nothing, and checks the result before returning it.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.internal.Factory;

/**
 * Supplies InvitationPageModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class InvitationPageModule_ProvideViewFactory
    implements Factory<InvitationPageContract.View> {
  private final InvitationPageModule module;

  public InvitationPageModule_ProvideViewFactory(InvitationPageModule module) {
    // Checked only with assertions enabled. Otherwise a null module is stored, and the first get()
    // throws NullPointerException at the provideView() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public InvitationPageContract.View get() {
    InvitationPageContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InvitationPageContract.View> create(InvitationPageModule module) {
    return new InvitationPageModule_ProvideViewFactory(module);
  }
}
