/*
 * Builds a new presenter on each get(), taking the view and API service from their providers at
 * that moment and then running the members injector on the result.
 */
package org.pelrotor.learning.fragment.funnyArt;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class FunnyArtListPresenter_Factory implements Factory<FunnyArtListPresenter> {
  private final MembersInjector<FunnyArtListPresenter> membersInjector;
  private final Provider<FunnyArtListContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public FunnyArtListPresenter_Factory(
      MembersInjector<FunnyArtListPresenter> membersInjector,
      Provider<FunnyArtListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FunnyArtListPresenter get() {
    FunnyArtListPresenter instance =
        new FunnyArtListPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection runs after construction, so injected fields are set on a fully constructed
    // instance; the component supplies a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FunnyArtListPresenter> create(
      MembersInjector<FunnyArtListPresenter> membersInjector,
      Provider<FunnyArtListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new FunnyArtListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
