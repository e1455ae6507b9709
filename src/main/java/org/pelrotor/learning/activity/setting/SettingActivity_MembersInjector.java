/*
 * Injects a SettingActivity by handing it to the BaseActivity injector and then assigning
 * settingPresenter from its provider, so base-class fields are filled before the subclass field.
 */
package org.pelrotor.learning.activity.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

/**
 * Injects BaseActivity's members first, then sets settingPresenter from its provider; a null
 * instance throws.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Typed on BaseActivity, so one base injector can serve any activity derived from it;
   * SettingActivity is passed up through that wider type.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettingPresenter> settingPresenterProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> settingPresenterProvider) {
    // Checked only when assertions are enabled; with them off, a null is kept and fails on the
    // first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingPresenterProvider != null;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.settingPresenter = settingPresenterProvider.get();
  }

  /**
   * Each call builds a new injector; nothing is cached between calls.
   */
  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> settingPresenterProvider) {
    return new SettingActivity_MembersInjector(supertypeInjector, settingPresenterProvider);
  }
}
