/*
 * Declares the activity-scoped graph for this screen, taking ApiService from the app component and
 * the view from ModifyPasswordModule.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class,modules = ModifyPasswordModule.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity activity);
}
