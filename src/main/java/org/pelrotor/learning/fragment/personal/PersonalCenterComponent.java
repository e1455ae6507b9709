/*
 * Declares the fragment-scoped Dagger component that needs LTApplicationComponent and
 * PersonalCenterModule to inject PersonalCenterFragment's members.
 */
package org.pelrotor.learning.fragment.personal;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

/**
 * @des 个人中心Component
 */
@FragmentScope
@Component(dependencies = LTApplicationComponent.class, modules = PersonalCenterModule.class)
public interface PersonalCenterComponent {

    void inject(PersonalCenterFragment personalCenterFragment);

}
