/*
 * Declares the activity-scoped component that uses the application component and SettingModule to
 * inject SettingActivity.
 */
package org.pelrotor.learning.activity.setting;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class,modules = SettingModule.class)
public interface SettingConponent {
    void inject(SettingActivity settingActivity);
}
