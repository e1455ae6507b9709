/*
 * Fills VIPCardActivity's injected presenter field. injectMembers first lets the base-class
 * injector handle LTBaseActivity's members. It then stores a presenter taken from the provider,
 * asking the provider again on every call.
 */
package org.pelrotor.learning.activity.vipcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

public final class VIPCardActivity_MembersInjector implements MembersInjector<VIPCardActivity> {
  private final MembersInjector<LTBaseActivity<VIPCardContract.Presenter>> supertypeInjector;
  private final Provider<VipCardPresenter> vipCardPresenterProvider;

  public VIPCardActivity_MembersInjector(
      MembersInjector<LTBaseActivity<VIPCardContract.Presenter>> supertypeInjector,
      Provider<VipCardPresenter> vipCardPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Without them, null arguments are
    // accepted and fail later, when used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vipCardPresenterProvider != null;
    this.vipCardPresenterProvider = vipCardPresenterProvider;
  }

  @Override
  public void injectMembers(VIPCardActivity instance) {
    // A null activity is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.vipCardPresenter = vipCardPresenterProvider.get();
  }

  public static MembersInjector<VIPCardActivity> create(
      MembersInjector<LTBaseActivity<VIPCardContract.Presenter>> supertypeInjector,
      Provider<VipCardPresenter> vipCardPresenterProvider) {
    return new VIPCardActivity_MembersInjector(supertypeInjector, vipCardPresenterProvider);
  }
}
