package org.pelrotor.learning.fragment.home;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

/**
 * 使用Component将生成的类注入到对应的类中
 */
@FragmentScope
@Component(dependencies = LTApplicationComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    /**
     * 使用inject对HomeFragment中的属性赋值
     */
    void inject(HomeFragment mHomeFragment);
}
