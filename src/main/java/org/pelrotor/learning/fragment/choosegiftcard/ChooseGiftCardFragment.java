/*
 * Lists gift cards the user can buy and starts payment for the one chosen. initInject builds the
 * Dagger component that supplies the presenter, and initUI attaches the adapter. initData asks the
 * presenter for the list, and the result comes back through onRefreshGiftCardList. A buy tap from
 * the adapter's callback asks the presenter to create an order, and initGiftCardOrderSuccess turns
 * that order into a payment request and opens the payment page. The presenter field must be
 * injected before initData runs.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.giftcard.ChooseGiftCardAdapter;
import org.pelrotor.learning.adapter.giftcard.ChooseGiftCardHolder;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.card.gift.GiftCard;
import org.pelrotor.learning.data.bean.pay.gift.GiftCardOrder;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequestFactory;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class ChooseGiftCardFragment extends LTBaseFragment<ChooseGiftCardContract.Presenter>
        implements ChooseGiftCardContract.View, ChooseGiftCardHolder.GiftCardItemCallbck {

    @Inject
    ChooseGiftCardPresenter chooseGiftCardPresenter;
    @BindView(R.id.rv_data_list)
    RecyclerView vipcardRecyclerview;
    ChooseGiftCardAdapter adapter;

    /**
     * Stores the course id in the arguments bundle under "courseId", so the value survives
     * fragment recreation.
     */
    public static ChooseGiftCardFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        ChooseGiftCardFragment fragment = new ChooseGiftCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The fragment passes itself as the item callback, so buy taps in rows arrive at
        // onBuyOnClink.
        adapter = new ChooseGiftCardAdapter(getContext(), this);
        vipcardRecyclerview.setAdapter(adapter);
        vipcardRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        chooseGiftCardPresenter.giftCardList(getActivity());

    }


    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module receives this fragment, so the presenter is built with this instance as its
        // view.
        DaggerChooseGiftCardConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .chooseGiftCardModule(new ChooseGiftCardModule(this))
                .build().inject(this);


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.choose_gift_card_layout;
    }


    @Override
    public void onRefreshGiftCardList(List<GiftCard> cardDataList) {
        // A null or empty list leaves the adapter's current rows unchanged.
        if (cardDataList != null && cardDataList.size() > 0) {
            adapter.setDataList(cardDataList);
        }

    }

    @Override
    public void initGiftCardOrderSuccess(GiftCard giftCard, GiftCardOrder orderData) {

        // The payment request combines the chosen card with the order the server returned.
        PageJumpUtils.jumpToPaymentPage(getContext(),
                PayOrderRequestFactory.getInstance().createGiftCardPayOrderRequest(giftCard, orderData));

    }


    @Override
    public void onBuyOnClink(GiftCard data) {


        chooseGiftCardPresenter.initGiftCardOrder(getActivity(), data);

    }

}
