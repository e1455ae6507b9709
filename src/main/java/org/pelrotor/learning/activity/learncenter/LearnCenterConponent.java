/*
 * Declares the Dagger component for the learn-center screen; it uses LearnCenterModule and depends
 * on LTApplicationComponent for shared objects such as the API service.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = LearnCenterModule.class, dependencies = LTApplicationComponent.class)
public interface LearnCenterConponent {

    void inject(LearnCenterActivity coursecenterActivity);


}
