/*
 * Builds CollectionPresenter instances for injection: each get constructs a new presenter from the
 * view and ApiService providers, then runs the members injector on it.
 */
package org.pelrotor.learning.fragment.collection;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  private final Provider<CollectionContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CollectionPresenter_Factory(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<CollectionContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CollectionPresenter get() {
    CollectionPresenter instance =
        new CollectionPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection runs after construction, so it sees a fully built presenter;
    // DaggerCollectionComponent passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that DaggerCollectionComponent uses when it wires its providers.
   */
  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<CollectionContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CollectionPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
