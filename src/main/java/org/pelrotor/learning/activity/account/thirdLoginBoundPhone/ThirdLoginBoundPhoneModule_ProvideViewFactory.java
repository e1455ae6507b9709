/*
 * Turns ThirdLoginBoundPhoneModule.provideView into a Dagger Factory of the
 * ThirdLoginBoundPhoneContact view. Every get() calls the module again and throws if it returns
 * null, and create is how the component's graph builds the factory.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.internal.Factory;

/**
 * Supplies ThirdLoginBoundPhoneModule's view to the presenter factory; a null view throws here
 * instead of reaching the presenter.
 */
public final class ThirdLoginBoundPhoneModule_ProvideViewFactory
    implements Factory<ThirdLoginBoundPhoneContact.View> {
  private final ThirdLoginBoundPhoneModule module;

  public ThirdLoginBoundPhoneModule_ProvideViewFactory(ThirdLoginBoundPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThirdLoginBoundPhoneContact.View get() {
    // Nothing is cached here, so the module's own return value decides whether one view instance
    // is shared.
    ThirdLoginBoundPhoneContact.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThirdLoginBoundPhoneContact.View> create(
      ThirdLoginBoundPhoneModule module) {
    return new ThirdLoginBoundPhoneModule_ProvideViewFactory(module);
  }
}
