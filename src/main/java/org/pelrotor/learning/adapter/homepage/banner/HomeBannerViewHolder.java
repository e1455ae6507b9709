/*
 * Shows a rotating image banner built from a CommonList whose entries are BannerData. setData
 * collects each entry's app picture URL into picUrls and gives them to convenientBanner as pages,
 * with dot indicators and a click listener. A tap passes the BannerData at the tapped position to
 * the CallBackBannerClick, which also receives the banner view itself when it is set.
 */
package org.pelrotor.learning.adapter.homepage.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.view.CusConvenientBanner;

public class HomeBannerViewHolder extends BaseViewHolder<CommonList>{

    @BindView(R.id.convenientBanner) CusConvenientBanner convenientBanner;

    ArrayList<String> picUrls;
    public HomeBannerViewHolder(ViewGroup parent) {
        super(parent, R.layout.home_banner_layout);
    }

    /**
     * 滚动图的banner区域
     */
    @Override
    protected void initUI() {
        super.initUI();
        // Starts auto-turning with a 3000 millisecond interval, so the pages turn every three
        // seconds.
        convenientBanner.startTurning(3000L);
    }

    @Override
    public void setData(final CommonList data) {
        super.setData(data);
        // picUrls is rebuilt on each call. When the list is null or empty, the banner's pages are
        // left unchanged.
        picUrls = new ArrayList<>();
        if (data != null && data.getDataList() != null && data.getDataList().size() > 0 && convenientBanner != null){
            for (int i = 0;i<data.getDataList().size();i++){
                // Every entry is cast to BannerData. The order in picUrls matches the list, so
                // each page index equals its list index.
                picUrls.add(((BannerData) data.getDataList().get(i)).getPicApp());
            }

            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {

                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }

            }, picUrls)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.drawable.home_banner_d_img_n, R.drawable.home_banner_d_img_y})
                    //设置指示器的方向，left\right\center
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // position indexes the same data list the pages came from, so the
                            // callback gets the BannerData behind the tapped image. The final data
                            // parameter lets this listener reach that list.
                            callback.OnBannerClick((BannerData) data.getDataList().get(position));
                        }
                    });
        }
    }

    private CallBackBannerClick callback;
    public void setCallback(CallBackBannerClick callback) {
        // The callback receives the banner view as soon as it is set. A null callback is stored
        // without that step.
        if (callback != null){
            callback.setConvenientBanner(convenientBanner);
        }
        this.callback = callback;
    }

    public interface CallBackBannerClick{
        void OnBannerClick(BannerData data);
        void setConvenientBanner(CusConvenientBanner convenientBanner);
    }

    public class LocalImageHolderView implements Holder<String> {
        /**
         * Each holder owns one ImageView, created in createView and reused by UpdateUI, which
         * loads the page's URL into it scaled to fill.
         */
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoaderHelper.getInstance().displayImage(data,imageView);
        }
    }
}
