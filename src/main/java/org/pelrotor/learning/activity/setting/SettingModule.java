package org.pelrotor.learning.activity.setting;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the setting activity itself as the View for SettingPresenter.
 */
@Module
public class SettingModule {
    private SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        this.mView = view;
    }

    @Provides
    public SettingContract.View getView() {
        return mView;
    }
}
