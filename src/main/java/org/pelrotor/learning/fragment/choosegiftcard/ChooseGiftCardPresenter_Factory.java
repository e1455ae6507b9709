/*
 * Builds a ChooseGiftCardPresenter on each get call. The view and ApiService come from their
 * providers and go into the constructor, and then the members injector runs on the new instance.
 * No instance is cached, so two get calls return two presenters.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ChooseGiftCardPresenter_Factory implements Factory<ChooseGiftCardPresenter> {
  private final MembersInjector<ChooseGiftCardPresenter> membersInjector;

  private final Provider<ChooseGiftCardContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public ChooseGiftCardPresenter_Factory(
      MembersInjector<ChooseGiftCardPresenter> membersInjector,
      Provider<ChooseGiftCardContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ChooseGiftCardPresenter get() {
    ChooseGiftCardPresenter instance =
        new ChooseGiftCardPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection comes after construction because it needs the finished instance, and the
    // component passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseGiftCardPresenter> create(
      MembersInjector<ChooseGiftCardPresenter> membersInjector,
      Provider<ChooseGiftCardContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ChooseGiftCardPresenter_Factory(
        membersInjector, mViewProvider, mApiServiceProvider);
  }
}
