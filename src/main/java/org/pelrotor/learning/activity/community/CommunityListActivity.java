/*
 * Shows the community screen: it gives the base activity its layout resource, sets the title from
 * a string resource after the base UI setup, injects nothing, and returns false from isStatistics.
 */
package org.pelrotor.learning.activity.community;

import android.os.Bundle;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;

public class CommunityListActivity extends LTBaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.community));
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected boolean isStatistics() {
        return false;
    }
}
