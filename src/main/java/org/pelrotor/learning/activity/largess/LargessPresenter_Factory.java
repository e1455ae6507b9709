/*
 * Creates a new LargessPresenter on every get. It pulls a view and an ApiService from their
 * providers, passes them to the constructor, then runs the members injector on the finished
 * instance. DaggerLargessConponent gives it a no-op injector, so the constructor alone sets the
 * presenter up.
 */
package org.pelrotor.learning.activity.largess;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LargessPresenter_Factory implements Factory<LargessPresenter> {
  private final MembersInjector<LargessPresenter> membersInjector;
  private final Provider<LargessContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public LargessPresenter_Factory(
      MembersInjector<LargessPresenter> membersInjector,
      Provider<LargessContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LargessPresenter get() {
    // Both providers are queried on every call; with DaggerLargessConponent's wiring the view is
    // always the module's activity.
    LargessPresenter instance = new LargessPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Field injection runs after construction because fields can only be set on an existing
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LargessPresenter> create(
      MembersInjector<LargessPresenter> membersInjector,
      Provider<LargessContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new LargessPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
