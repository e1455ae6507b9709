package org.pelrotor.learning.fragment.community;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the Community dependency to the
 * {@link CommunityComponent}
 */
@Module
public class CommunityModule {

    private CommunityContract.View mView;

    /**
     * The presenter receives this view, and it must not be null or the factory throws when asked
     * for it.
     */
    public CommunityModule(CommunityContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CommunityContract.View getView() {
        return mView;
    }
}
