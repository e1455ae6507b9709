/*
 * Dagger component for the mentor list screen. It depends on LTApplicationComponent for ApiService
 * and uses GlobalTopMentorModule to supply the view.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * 全球顶级Mentor列表
 */
@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = GlobalTopMentorModule.class)
public interface GlobalTopMentorComponent {
    void inject(GlobalTopMentorActivity globalTopMentorActivity);
}
