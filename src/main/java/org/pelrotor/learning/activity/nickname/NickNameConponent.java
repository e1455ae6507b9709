/*
 * Activity-scoped Dagger component for the nickname screen that takes its view from NickNameModule
 * and ApiService from LTApplicationComponent, and fills NickNameActivity through its single inject
 * method.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = NickNameModule.class, dependencies = LTApplicationComponent.class)
public interface NickNameConponent {
    void inject(NickNameActivity mActivity);
}
