/*
 * Builds DisCoverPresenter instances on demand. get pulls the view and ApiService from their
 * providers, constructs a new presenter and applies the members injector before returning it.
 * Nothing is cached, so every get yields a separate instance. The constructor's asserts check for
 * null inputs only when assertions are enabled.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class DisCoverPresenter_Factory implements Factory<DisCoverPresenter> {
  private final MembersInjector<DisCoverPresenter> membersInjector;

  private final Provider<DisCoverContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public DisCoverPresenter_Factory(
      MembersInjector<DisCoverPresenter> membersInjector,
      Provider<DisCoverContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public DisCoverPresenter get() {
    DisCoverPresenter instance =
        new DisCoverPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Field injection follows construction, so it can rely on the constructor arguments already
    // being set; the component passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DisCoverPresenter> create(
      MembersInjector<DisCoverPresenter> membersInjector,
      Provider<DisCoverContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new DisCoverPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
