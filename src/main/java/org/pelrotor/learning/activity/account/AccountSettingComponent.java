/*
 * Dagger component scoped to one activity. It draws on the application component and
 * AccountSettingModule to inject AccountSettingActivity.
 */
package org.pelrotor.learning.activity.account;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = AccountSettingModule.class)
public interface AccountSettingComponent {
    void inject(AccountSettingActivity accountSettingActivity);
}
