/*
 * Holds the discover page's top row of three image buttons and opens the matching list page when
 * one of them is tapped.
 */
package org.pelrotor.learning.adapter.discover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class DisCoverViewHolder extends BaseViewHolder<FunnyArt> {
    @BindView(R.id.funnyartBtn)
    ImageView funnyartBtn;
    @BindView(R.id.articleBtn)
    ImageView articleBtn;
    @BindView(R.id.liveBtn)
    ImageView liveBtn;

    public DisCoverViewHolder(ViewGroup parent) {
        super(parent, R.layout.discover_top_btn);
    }

    @OnClick({R.id.funnyartBtn, R.id.articleBtn, R.id.liveBtn})
    public void onViewClicked(View view) {
        // The clicked view's id picks the page: funnyartBtn opens the funny-art list, articleBtn
        // the community list and liveBtn the live list; any other id does nothing.
        switch (view.getId()) {
            case R.id.funnyartBtn:
                PageJumpUtils.jumpToFunnyArtListPage(context);
                break;
            case R.id.articleBtn:
                PageJumpUtils.jumpToCommunityListPage(context);
                break;
            case R.id.liveBtn:
                PageJumpUtils.jumpToLiveListPage(context);
                break;
            default:
                break;
        }
    }
}
