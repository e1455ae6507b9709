/*
 * A Dagger component for the message list screen. It takes the ApiService from the application
 * component and the view from MessageListModule, and inject fills the activity's @Inject fields.
 */
package org.pelrotor.learning.activity.message;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = {LTApplicationComponent.class}, modules = {MessageListModule.class})
public interface MessageListComponent {
    void inject(MessageListActivity activity);
}
