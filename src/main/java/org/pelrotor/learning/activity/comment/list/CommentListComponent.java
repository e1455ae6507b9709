/*
 * Dagger component, scoped to one activity, that builds CommentListActivity's dependencies from
 * CommentListModule and LTApplicationComponent.
 */
package org.pelrotor.learning.activity.comment.list;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * Description : 评论列表组件类
 */
@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = CommentListModule.class)
public interface CommentListComponent {
    void inject(CommentListActivity commentListActivity);
}
