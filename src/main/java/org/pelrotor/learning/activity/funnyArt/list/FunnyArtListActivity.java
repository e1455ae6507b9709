/*
 * Screen for the funny-art list: it supplies its layout resource and sets its title, and it
 * injects nothing.
 */
package org.pelrotor.learning.activity.funnyArt.list;

import android.os.Bundle;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;

/**
 * 趣图列表
 */

public class FunnyArtListActivity extends LTBaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_funny_art_list;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.funny_art));

    }

    @Override
    protected boolean isStatistics() {
        // Returning false opts this screen out of the base activity's statistics hook.
        return false;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponentw) {

    }

}
