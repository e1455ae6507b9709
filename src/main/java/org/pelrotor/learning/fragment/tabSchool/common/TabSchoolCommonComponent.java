/*
 * Declares the fragment-scoped injector for TabSchoolCommonFragment, which draws on
 * LTApplicationComponent and TabSchoolCommonModule to fill its fields.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(dependencies = LTApplicationComponent.class, modules = TabSchoolCommonModule.class)
public interface TabSchoolCommonComponent {
    void inject(TabSchoolCommonFragment fragment);
}
