/*
 * Injects a SummerActivitys by first running the BaseActivity injector it was given, then setting
 * summersPresenter from its provider. A null instance is rejected with NullPointerException. The
 * constructor's asserts run only when Java assertions are enabled.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class SummerActivitys_MembersInjector implements MembersInjector<SummerActivitys> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<SummersPresenter> summersPresenterProvider;

  public SummerActivitys_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SummersPresenter> summersPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert summersPresenterProvider != null;
    this.summersPresenterProvider = summersPresenterProvider;
  }

  @Override
  public void injectMembers(SummerActivitys instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, so injecting twice yields a second presenter when
    // the provider builds a new one per get.
    instance.summersPresenter = summersPresenterProvider.get();
  }

  public static MembersInjector<SummerActivitys> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SummersPresenter> summersPresenterProvider) {
    return new SummerActivitys_MembersInjector(supertypeInjector, summersPresenterProvider);
  }
}
