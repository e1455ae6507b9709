/*
 * Creates ThirdLoginBoundPhonePresenter instances for Dagger. Each get builds a new presenter from
 * the current view and ApiService providers, then runs the members injector on it, which the
 * component wires as a no-op.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ThirdLoginBoundPhonePresenter_Factory
    implements Factory<ThirdLoginBoundPhonePresenter> {
  private final MembersInjector<ThirdLoginBoundPhonePresenter> membersInjector;

  private final Provider<ThirdLoginBoundPhoneContact.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ThirdLoginBoundPhonePresenter_Factory(
      MembersInjector<ThirdLoginBoundPhonePresenter> membersInjector,
      Provider<ThirdLoginBoundPhoneContact.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null argument gets
    // through and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ThirdLoginBoundPhonePresenter get() {
    // No instance is cached, so each call returns a distinct presenter.
    ThirdLoginBoundPhonePresenter instance =
        new ThirdLoginBoundPhonePresenter(viewProvider.get(), apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ThirdLoginBoundPhonePresenter> create(
      MembersInjector<ThirdLoginBoundPhonePresenter> membersInjector,
      Provider<ThirdLoginBoundPhoneContact.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ThirdLoginBoundPhonePresenter_Factory(
        membersInjector, viewProvider, apiServiceProvider);
  }
}
