/*
 * Declares the activity-scoped injector for the phone-change screen, fed by the application
 * component and ModifyPhoneModule; DaggerModifyPhoneComponent implements it.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * 更改手机
 */
@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = ModifyPhoneModule.class)
public interface ModifyPhoneComponent {
    void inject(ModifyPhoneActivity activity);
}
