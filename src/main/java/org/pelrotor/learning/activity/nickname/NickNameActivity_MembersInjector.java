/*
 * Dagger members injector for NickNameActivity: it first runs the BaseActivity injector, then
 * assigns a presenter from its provider to the nickNamePresenter field. The component builds it
 * through create and calls injectMembers from inject.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class NickNameActivity_MembersInjector
    implements MembersInjector<NickNameActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<NickNamePresenter> nickNamePresenterProvider;

  public NickNameActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NickNamePresenter> nickNamePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nickNamePresenterProvider != null;
    this.nickNamePresenterProvider = nickNamePresenterProvider;
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    // Fails with a clear message on null, since the field is written directly on the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.nickNamePresenter = nickNamePresenterProvider.get();
  }

  public static MembersInjector<NickNameActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NickNamePresenter> nickNamePresenterProvider) {
    return new NickNameActivity_MembersInjector(supertypeInjector, nickNamePresenterProvider);
  }
}
