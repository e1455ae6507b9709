/*
 * Fills the injectable fields of a MiddleFragment. The base-class injector runs first, and then
 * the middlePresenter field gets the value its provider returns. Both collaborators are fixed at
 * construction. Their null checks are Java asserts, so they run only when assertions are enabled.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseFragment;

public final class MiddleFragment_MembersInjector
    implements MembersInjector<MiddleFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MiddlePresenter> middlePresenterProvider;

  public MiddleFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MiddlePresenter> middlePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert middlePresenterProvider != null;
    this.middlePresenterProvider = middlePresenterProvider;
  }

  @Override
  public void injectMembers(MiddleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, so the subclass value is written
    // last.
    supertypeInjector.injectMembers(instance);
    instance.middlePresenter = middlePresenterProvider.get();
  }

  public static MembersInjector<MiddleFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MiddlePresenter> middlePresenterProvider) {
    return new MiddleFragment_MembersInjector(supertypeInjector, middlePresenterProvider);
  }
}
