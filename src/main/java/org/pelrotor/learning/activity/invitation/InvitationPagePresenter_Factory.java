/*
 * Builds a new presenter on every get call. It takes the view and the API service from their
 * providers and passes them to the constructor. It then runs the members injector on the new
 * instance before returning it.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class InvitationPagePresenter_Factory implements Factory<InvitationPagePresenter> {
  private final MembersInjector<InvitationPagePresenter> membersInjector;

  private final Provider<InvitationPageContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public InvitationPagePresenter_Factory(
      MembersInjector<InvitationPagePresenter> membersInjector,
      Provider<InvitationPageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public InvitationPagePresenter get() {
    InvitationPagePresenter instance =
        new InvitationPagePresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Injection runs after construction, so constructor code cannot see anything this step sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that the component calls when it builds its provider chain.
   */
  public static Factory<InvitationPagePresenter> create(
      MembersInjector<InvitationPagePresenter> membersInjector,
      Provider<InvitationPageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new InvitationPagePresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
