/*
 * Shows a confirmation screen for a finished exchange. It fills a name and a time from the
 * launching intent's extras and closes when either the confirm button or the close image is
 * tapped.
 */
package org.pelrotor.learning.activity.exchangesuccess;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.pelrotor.learning.R;

/**
 * @desc 兑换成功
 */
public class ExchangeSussess extends Activity {

    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.sureBtn)
    TextView sureBtn;
    @BindView(R.id.closeImg)
    ImageView closeImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_sussess);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. A missing extra gives null, which shows as empty text.
        ButterKnife.bind(this);
        nameTv.setText(getIntent().getStringExtra("exchangename"));
        timeTv.setText(getIntent().getStringExtra("exchangetime"));
    }

    @OnClick({R.id.sureBtn, R.id.closeImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureBtn:
                finish();
                break;
            case R.id.closeImg:
                finish();
                break;
        }
    }
}
