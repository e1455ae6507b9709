/*
 * Passes the activity, given here as the view, into the dependency graph so BoundEmailPresenter
 * can receive it through constructor injection.
 */
package org.pelrotor.learning.activity.account.boundemail;

import dagger.Module;
import dagger.Provides;

@Module
public class BoundEmailModule {

    private BoundEmailContract.View mView;

    public BoundEmailModule(BoundEmailContract.View view) {
        mView = view;
    }

    @Provides
    public BoundEmailContract.View provideView() {
        return mView;
    }
}
