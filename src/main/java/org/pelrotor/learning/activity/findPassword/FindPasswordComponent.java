/*
 * Dagger component that injects FindPasswordActivity, using FindPasswordModule for the view and
 * LTApplicationComponent for shared dependencies, within activity scope.
 */
package org.pelrotor.learning.activity.findPassword;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * @描述： 找回密码
 * ============================================================
 */

@ActivityScope
@Component(modules = FindPasswordModule.class, dependencies = LTApplicationComponent.class)
public interface FindPasswordComponent {

    void inject(FindPasswordActivity activity);

}
