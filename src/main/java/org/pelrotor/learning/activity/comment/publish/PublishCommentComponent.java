/*
 * Declares the activity-scoped graph that injects PublishCommentActivity, combining
 * PublishCommentModule with the objects the application component exposes.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = PublishCommentModule.class, dependencies = LTApplicationComponent.class)
public interface PublishCommentComponent {
    void inject(PublishCommentActivity activity);
}
