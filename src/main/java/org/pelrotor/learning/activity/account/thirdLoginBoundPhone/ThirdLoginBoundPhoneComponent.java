/*
 * Activity-scoped Dagger component that takes the ApiService from the application component and
 * the view from ThirdLoginBoundPhoneModule to inject the bound-phone activity.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * 绑定手机接口
 */
@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = ThirdLoginBoundPhoneModule.class)
public interface ThirdLoginBoundPhoneComponent {

    void inject(ThirdLoginBoundPhoneActivity activity);
}
