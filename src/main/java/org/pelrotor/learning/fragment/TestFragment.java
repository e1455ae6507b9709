/*
 * Shows a screen of three buttons, each of which opens a different list activity. The layout comes
 * from getLayoutRes. TestFragment$$ViewBinder wires the button fields and calls onViewClicked with
 * the tapped view.
 */
package org.pelrotor.learning.fragment;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.community.CommunityListActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.live.list.LiveListActivity;
import org.pelrotor.learning.base.LTBaseFragment;

public class TestFragment extends LTBaseFragment {
    @BindView(R.id.btn_funny_art)
    AppCompatButton btnFunnyArt;
    @BindView(R.id.btn_community)
    AppCompatButton btnCommunity;
    @BindView(R.id.btn_live)
    AppCompatButton btnLive;
    Unbinder unbinder;

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_test;
    }

    @OnClick({R.id.btn_funny_art, R.id.btn_community, R.id.btn_live})
    public void onViewClicked(View view) {
        // Branching on the view id lets one handler serve all three buttons, and an id that is not
        // listed falls through with no action.
        switch (view.getId()) {
            case R.id.btn_funny_art:
                startActivity(new Intent(getContext(), FunnyArtListActivity.class));
                break;
            case R.id.btn_community:
                startActivity(new Intent(getContext(), CommunityListActivity.class));
                break;
            case R.id.btn_live:
                startActivity(new Intent(getContext(), LiveListActivity.class));
                break;
        }
    }
}
