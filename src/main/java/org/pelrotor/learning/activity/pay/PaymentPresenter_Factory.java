/*
 * Creates a new PaymentPresenter on each get() call. It takes a view and an ApiService from its
 * providers, calls the constructor, then runs the members injector on the new instance before
 * returning it. DaggerPaymentComponent passes a no-op injector, so in that component the second
 * step changes nothing.
 */
package org.pelrotor.learning.activity.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final MembersInjector<PaymentPresenter> membersInjector;

  private final Provider<PaymentContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> membersInjector,
      Provider<PaymentContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PaymentPresenter get() {
    PaymentPresenter instance = new PaymentPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Field injection runs only after construction, so the constructor cannot see injected fields
    // yet.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> membersInjector,
      Provider<PaymentContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PaymentPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
