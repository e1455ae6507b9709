/*
 * Shows purchased gift cards in a RecyclerView and loads them lazily when the fragment becomes
 * visible. initInject builds the MineBuy component to obtain the presenter. initUI sets up the
 * adapter and subscribes to gift card events. The presenter reports back through
 * onRefreshMineGiftCard. The subscription sets the isNeedRefresh flag and each delivered list
 * clears it, and the flag decides whether becoming visible triggers another request.
 */
package org.pelrotor.learning.fragment.minebuy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.mineadapter.MineBuyAdapter;
import org.pelrotor.learning.adapter.mineadapter.MineBuyViewHolder;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class MineBuyFragment extends BaseLazyDataLoadFragment<MineBuyContract.Presenter> implements MineBuyContract.View, MineBuyViewHolder.CallBackMineCard {

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @Inject
    MineBuyPresenter mineBuyPresenter;
    MineBuyAdapter adapter;
    /**
     * Starts true, so the first time the fragment becomes visible it loads. After that only the
     * gift card event sets it again.
     */
    private boolean isNeedRefresh = true;

    /**
     * Stores courseId in the arguments Bundle, which is kept when the fragment is recreated.
     */
    public static MineBuyFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        MineBuyFragment fragment = new MineBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerMineBuyConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .mineBuyModule(new MineBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.minebuy_gift_card_layout;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        adapter = new MineBuyAdapter(getContext(), this);
        rvDataList.setAdapter(adapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The subscription only marks the list as stale; the actual reload waits for the next
        // visibility change.
        addSubscription(RxBusUtils.GiftCardSubscription(new MineBuyContract.MineBuyCallBack() {
            @Override
            public void refresh() {
                isNeedRefresh = true;
            }
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Loads on each showing until a load arrives. After that, hiding the fragment and showing
        // it again does not refetch until refresh() sets the flag again.
        if (isVisible && isNeedRefresh) {
            mineBuyPresenter.mineGiftCardList(getActivity());
        }
    }


    @Override
    public void onRefreshMineGiftCard(List<PurchasedGiftCard> mineGiftcardDatalist) {
        isNeedRefresh = false;
        // A null or empty list still clears the flag, and the adapter then keeps its previous data
        // instead of being emptied.
        if (mineGiftcardDatalist != null) {
            if (mineGiftcardDatalist.size() > 0) {
                adapter.setDataList(mineGiftcardDatalist);

            }
        }
    }

    @Override
    public void overdue() {
        ToastUtil.ToastMessageFail(getActivity(), "已过期");
    }
}
