/*
 * Builds a CommunityPresenter on each get call from the current view and ApiService providers,
 * then runs the members injector over the new instance. Nothing is cached, so every get yields a
 * fresh presenter.
 */
package org.pelrotor.learning.fragment.community;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  private final MembersInjector<CommunityPresenter> membersInjector;
  private final Provider<CommunityContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public CommunityPresenter_Factory(MembersInjector<CommunityPresenter> membersInjector,
      Provider<CommunityContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts fire only when Java assertions are enabled; otherwise a null provider surfaces
    // later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CommunityPresenter get() {
    CommunityPresenter instance =
        new CommunityPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Runs after construction so that any injected fields are filled in on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> membersInjector,
      Provider<CommunityContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CommunityPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
