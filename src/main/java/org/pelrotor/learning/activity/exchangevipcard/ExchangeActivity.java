/*
 * Screen where the user enters a gift code to redeem and sees a paged history of past exchanges.
 * Setup is split across the base activity's hooks. initInject builds the component that supplies
 * the presenter. initUI creates the adapter and wires the submit button and a login event.
 * initEvent hooks up pull-to-refresh and load-more. initData prefills the code and requests the
 * first page. The presenter answers through the view methods: code supplies the input,
 * exchangeSuccess opens the success page, and onRefreshExchangeHository and endRefresh update the
 * list and the refresh layout.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.exchange.ExchangeGiftCardAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;
import org.pelrotor.learning.fragment.loginfragment.LoginContract;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class ExchangeActivity extends LTBaseActivity<ExchangeContract.Presenter> implements ExchangeContract.View {

    @BindView(R.id.exchangeCodeEt)
    EditText exchangeCodeEt;
    @BindView(R.id.exchangeCommitTv)
    TextView exchangeCommitTv;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    /**
     * Filled by initInject through the component. Every handler below calls it, so injection must
     * happen before any of them fires.
     */
    @Inject
    Exchangepresenter exchangepresenter;

    /**
     * Created in initUI and updated only by onRefreshExchangeHository and endRefresh.
     */
    ExchangeGiftCardAdapter adapter;
    /**
     * Used only to prefill the input. code() reads the edit text, so any edits the user makes take
     * precedence.
     */
    private String giftCode;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.exchanges));

        adapter = new ExchangeGiftCardAdapter(MobSDK.getContext());
        rvDataList.setAdapter(adapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(MobSDK.getContext()));

        exchangeCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchangepresenter.exchange(ExchangeActivity.this);
            }
        });

        // After a login event the history is reloaded from page one, because the history request
        // is made for the current customer.
        addSubscription(RxBusUtils.loginSubscription(this, new LoginContract.ActionCallback() {
            @Override
            public void loginSuccess() {
                exchangepresenter.getExchangeHository(ExchangeActivity.this, true);
            }
        }));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more before refreshing, since endRefresh may have marked it
                // finished when the previous last page was reached.
                refreshLoadMoreView.setLoadmoreFinished(false);
                exchangepresenter.getExchangeHository(ExchangeActivity.this, true);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                exchangepresenter.getExchangeHository(ExchangeActivity.this, false);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A missing giftCode extra leaves the input empty, because setText(null) shows no text.
        if (getIntent() != null) {
            giftCode = getIntent().getStringExtra("giftCode");
            exchangeCodeEt.setText(giftCode);
        }
        exchangepresenter.getExchangeHository(this, true);
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
        DaggerExchangeComponent.builder()
                .lTApplicationComponent(appComponent)
                .exchangeModule(new ExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_exchange;
    }

    @Override
    public String code() {
        // Trimmed so that surrounding spaces do not fail the presenter's empty and format checks.
        // For example, " ABC " becomes "ABC".
        return exchangeCodeEt.getText().toString().trim();
    }

    @Override
    public void exchangeSuccess() {
        PageJumpUtils.jumpToExchangeSuccessPage(this);
    }

    @Override
    public void onRefreshExchangeHository(List<ExchangeHositoryData> datas, boolean isRefresh) {
        // A null or empty result replaces the list only on refresh. On load-more the rows already
        // shown are kept.
        if (datas != null && datas.size() > 0) {
            if (isRefresh) {
                adapter.setDataList(datas);
            } else {
                adapter.addDataList(datas);
            }
        } else if (isRefresh) {
            adapter.setDataList(datas);
        }
    }

    @Override
    public void endRefresh(boolean hasMore) {
        // Each part is guarded, so the call changes nothing on a null layout or adapter. Only a
        // refresh or load that is still running gets finished.
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            // When hasMore is false, load-more is marked finished and no further pages are
            // requested until a refresh clears the flag.
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }

        if (adapter != null) {
            // 2: no more data, 1: more data can be loaded
            adapter.setState(!hasMore ? 2 : 1);
        }
    }
}
