/*
 * Activity-scoped Dagger component that depends on LTApplicationComponent, uses WXPayModule, and
 * injects WXPayEntryActivity.
 */
package org.pelrotor.learning.wxapi;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class,modules = {WXPayModule.class})
public interface WXPayConponent {

    void inject(WXPayEntryActivity wxPayEntryActivity);

}
