/*
 * Wraps AccountSettingModule.provideView as a Dagger Factory. Each get() calls the module again
 * and returns its view after a null check, and create builds the factory for the component's
 * graph.
 */
package org.pelrotor.learning.activity.account;

import dagger.internal.Factory;

/**
 * Supplies AccountSettingModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class AccountSettingModule_ProvideViewFactory
    implements Factory<AccountSettingContract.View> {
  private final AccountSettingModule module;

  public AccountSettingModule_ProvideViewFactory(AccountSettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountSettingContract.View get() {
    // Nothing is cached here, so whatever the module returns on each call is what get() returns.
    AccountSettingContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountSettingContract.View> create(AccountSettingModule module) {
    return new AccountSettingModule_ProvideViewFactory(module);
  }
}
