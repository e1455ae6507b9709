/*
 * Gift-card screen: it shows a header image whose URL is read from Shared, and two tabbed pages,
 * choose gift card and my purchases, in a ViewPager linked to a TabLayout. The view and string
 * fields must be filled by the view binder before initUI runs. The title list and fragment list
 * are matched by index, so their order must stay the same.
 */
package org.pelrotor.learning.activity.giftCard;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.fragment.choosegiftcard.ChooseGiftCardFragment;
import org.pelrotor.learning.fragment.minebuy.MineBuyFragment;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class GiftCardActivity extends LTBaseActivity {
    @BindString(R.string.choose_gift_card)
    String choose_gift_card;
    @BindString(R.string.my_buy)
    String my_buy;

    @BindView(R.id.tl_mentor)
    TabLayout tlMentor;

    private List<String> pageTitleList;
    private List<Fragment> fragmentList;
    private LTFragmentPagerAdapter mAdapter;
    @BindView(R.id.vp_mentor)
    ViewPager vpMentor;
    @BindView(R.id.giftCardImg)
    ImageView giftCardImg;
    private ChooseGiftCardFragment chooseGiftCardFragment;
    private MineBuyFragment mineBuyFragment;

    @Override
    protected void initInject(LTApplicationComponent applicationComponentw) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.giftcard));
        // The image URL is read from Shared each time the screen is built.
        ImageLoaderHelper.getInstance().displayImage(new Shared(this).getGiftCardimgUrl(), giftCardImg);
        pageTitleList = new ArrayList<>();
        pageTitleList.add(choose_gift_card);
        pageTitleList.add(my_buy);
        fragmentList = new ArrayList<>();
        // Index 0 pairs with the choose_gift_card title, and index 1 with my_buy; adding pages in
        // another order would mislabel the tabs.
        fragmentList.add(chooseGiftCardFragment = ChooseGiftCardFragment.newInstance(""));
        fragmentList.add(mineBuyFragment = MineBuyFragment.newInstance(""));
        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mAdapter.setPageTitleList(pageTitleList);
        vpMentor.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        vpMentor.setOffscreenPageLimit(2);
        // Tabs are created from the adapter's pages, so this must run after the adapter and its
        // titles are set.
        tlMentor.setupWithViewPager(vpMentor);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_meter_card;
    }


}
