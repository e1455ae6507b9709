/*
 * Dagger module that supplies the view passed to its constructor wherever
 * AccountSettingContract.View is required.
 */
package org.pelrotor.learning.activity.account;

import dagger.Provides;

@dagger.Module
public class AccountSettingModule {
    private AccountSettingContract.View mView;

    public AccountSettingModule(AccountSettingContract.View view) {
        this.mView = view;
    }

    @Provides
    public AccountSettingContract.View provideView() {
        return this.mView;
    }
}
