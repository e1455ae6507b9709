/*
 * Creates mentor cards for a list and sizes each card's cover so it keeps the image's aspect ratio
 * at one item width. That width is computed once in the constructor and shared by every row. It
 * comes from the screen width when the context is an Activity, otherwise from a fixed dimension.
 */
package org.pelrotor.learning.adapter.mentor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.ScreenUtils;

public class TopMentorRecyclerAdapter extends BaseRecyclerAdapter<TopMentorViewHolder, Mentor> {

    public final static int MENTOR_SPAN_COUNT = 2;
    private int itemWidth;

    public TopMentorRecyclerAdapter(Context context) {
        super(context);
        if (context instanceof Activity) {
            // Two columns share the screen width minus the dp_44 spacing. For example, a 1080 px
            // screen with dp_44 at 132 px gives (1080 - 132) / 2 = 474.
            itemWidth = (int) ((ScreenUtils.getScreenWidth((Activity) context) - context.getResources().getDimension(R.dimen.dp_44)) / 2);
        } else {
            itemWidth = (int) context.getResources().getDimension(R.dimen.dp_165);
        }
    }

    @Override
    protected TopMentorViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new TopMentorViewHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(TopMentorViewHolder viewHolder, Mentor data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        // Without a cover size, both dimensions fall back to dp_165, so the cover becomes a square
        // itemWidth wide.
        float imageWidth = data.hasCoverSize() ? data.getWidth() : context.getResources().getDimension(R.dimen.dp_165);
        float imageHeight = data.hasCoverSize() ? data.getHeight() : context.getResources().getDimension(R.dimen.dp_165);
        // The ratio scales the image width onto itemWidth. For example, a 600 x 800 cover with
        // itemWidth 474 gives 0.79 and a cover height of 632.
        double widthHeightRatio = 1.0* itemWidth / imageWidth;
        int coverHeight = (int) (imageHeight * widthHeightRatio);
        viewHolder.setImageWidthHeight(itemWidth, coverHeight);
    }
}
