/*
 * Screen for giving away a purchased gift card. It reads the card from the launching intent and
 * fills the card view with the card's colour, title, price, expiry and redemption code. A tap on
 * one of three share buttons asks the presenter to save the gift message and share it. The
 * presenter reads back the typed message, card id and title through the LargessContract.View
 * methods, so the card must be loaded in initUI before any button can work.
 */
package org.pelrotor.learning.activity.largess;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.utils.ResourceUtil;
import org.pelrotor.learning.utils.TimeUtils;

public class LargessActivity extends LTBaseActivity<LargessContract.Presenter> implements LargessContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipPrise)
    TextView vipPrise;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.exchangeCodeTv)
    TextView exchangeCodeTv;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_qq_share)
    TextView tvQqShare;
    @BindView(R.id.tv_copy_link_share)
    TextView tvCopyLinkShare;
    @BindView(R.id.giftcontentEd)
    EditText giftcontentEd;
    @Inject
    LargessPresenter largessPresenter;

    /**
     * Set once in initUI from the intent extra; the view methods read its id and title from here.
     */
    PurchasedGiftCard mimeGiftCardData;

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
        // Builds a component for this activity with the activity itself as the view, which sets
        // largessPresenter; both dependencies must be supplied or build throws.
        DaggerLargessConponent.builder().lTApplicationComponent(appComponent).largessModule(new LargessModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_largess;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The extra key must match the one the launching code used to store the card.
        mimeGiftCardData = getIntent().getParcelableExtra("PurchasedGiftCard");
        setTitle(getString(R.string.largess));
        cardview.setCardBackgroundColor(ResourceUtil.getColor(this, mimeGiftCardData.getColor()));
        title.setText(mimeGiftCardData.getTitle());
        endTimeTv.setText(new StringBuilder().append("·请于").
                append(TimeUtils.toDateTimeLine(mimeGiftCardData.getEndTime())).append("前兑换").toString());
        vipPrise.setText(TimeUtils.saveTwo(mimeGiftCardData.getPrice()) + "元");
        exchangeCodeTv.setText(new StringBuilder().append("兑换码：").append(mimeGiftCardData.getId()).toString());
    }

    @OnClick({R.id.tv_wechat_share, R.id.tv_qq_share, R.id.tv_copy_link_share})
    public void onViewClicked(View view) {
        // Channel codes passed to the presenter are 1 for the WeChat button, 0 for QQ and 2 for
        // copying a link; the presenter treats any code other than 1 or 0 as copy.
        switch (view.getId()) {
            //微信
            case R.id.tv_wechat_share:
                largessPresenter.saveGiftContent(this, 1);
                break;
            //qq
            case R.id.tv_qq_share:
                largessPresenter.saveGiftContent(this, 0);
                break;
            //复制链接
            case R.id.tv_copy_link_share:
                largessPresenter.saveGiftContent(this, 2);
                break;
        }
    }

    @Override
    public String giftContent() {
        // Trimmed, so a message of only spaces is sent as an empty string.
        return giftcontentEd.getText().toString().trim();
    }

    @Override
    public String exchangeCode() {
        // The card id serves as the exchange code, the same value shown in exchangeCodeTv.
        return mimeGiftCardData.getId();
    }

    @Override
    public String giftCardTitle() {
        return mimeGiftCardData.getTitle();
    }
}
