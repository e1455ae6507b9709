/*
 * Declares the middle-screen injector. It depends on LTApplicationComponent and MiddleModule and
 * fills a MiddleFragment's injected fields.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(dependencies = LTApplicationComponent.class,modules = MiddleModule.class)
public interface MiddleConponent {
    void inject(MiddleFragment middleFragment);
}
