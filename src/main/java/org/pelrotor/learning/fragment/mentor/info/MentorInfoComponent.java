/*
 * Declares the mentor-info injector. It draws shared dependencies from LTApplicationComponent and
 * the view from MentorInfoModule, then fills a MentorInfoFragment's injected fields.
 */
package org.pelrotor.learning.fragment.mentor.info;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@Component(dependencies = LTApplicationComponent.class, modules = MentorInfoModule.class)
@ActivityScope
public interface MentorInfoComponent {
    void inject(MentorInfoFragment MentorInfoFragment);
}
