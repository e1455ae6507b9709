/*
 * Supplies FunnyArtDetailsPresenter to Dagger: get() takes the view and ApiService from their
 * providers, calls the constructor, then runs the members injector on the new object. Each get()
 * call builds a new presenter, and create() is a static shortcut to the constructor.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class FunnyArtDetailsPresenter_Factory implements Factory<FunnyArtDetailsPresenter> {
  private final MembersInjector<FunnyArtDetailsPresenter> membersInjector;

  private final Provider<FunnyArtDetailsContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public FunnyArtDetailsPresenter_Factory(
      MembersInjector<FunnyArtDetailsPresenter> membersInjector,
      Provider<FunnyArtDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FunnyArtDetailsPresenter get() {
    FunnyArtDetailsPresenter instance =
        new FunnyArtDetailsPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection must follow construction because the injector fills fields on an object
    // that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FunnyArtDetailsPresenter> create(
      MembersInjector<FunnyArtDetailsPresenter> membersInjector,
      Provider<FunnyArtDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new FunnyArtDetailsPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
