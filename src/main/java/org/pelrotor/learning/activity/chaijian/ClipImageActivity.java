package org.pelrotor.learning.activity.chaijian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.utils.BimpUtils;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * 裁剪头像
 * <p>
 * Crops the picked image to its centre square (at most MAX_SIZE pixels a side) and shows the
 * result. The source is the file given as extra "path" (a camera photo) or, without a path, the
 * bitmap the caller left in BimpUtils.mProfileTemp (a gallery pick). Confirming puts the cropped
 * bitmap into BimpUtils.mProfileTemp, where PersonalActivity reads it, and returns RESULT_OK;
 * cancelling returns RESULT_CANCELED.
 */
public class ClipImageActivity extends BaseActivity {

    private static final String EXTRA_PATH = "path";
    /**
     * Longest side of the cropped head icon.
     */
    private static final int MAX_SIZE = 640;

    private Bitmap croppedBitmap;

    /**
     * 裁剪 BimpUtils.mProfileTemp 中的图片
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ClipImageActivity.class), requestCode);
    }

    /**
     * 裁剪 path 指向的图片
     */
    public static void startActivity(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, ClipImageActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("裁剪头像");

        Bitmap source = loadSource();
        croppedBitmap = source == null ? null : cropCenterSquare(source, MAX_SIZE);
        if (croppedBitmap == null) {
            ToastUtil.showToast(this, "图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(createContentView());
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
    }

    private Bitmap loadSource() {
        String path = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_PATH);
        if (!TextUtils.isEmpty(path)) {
            return BimpUtils.createBitmap(path);
        }
        return BimpUtils.mProfileTemp;
    }

    /**
     * The largest centred square, scaled down to maxSize when bigger.
     */
    static Bitmap cropCenterSquare(Bitmap source, int maxSize) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int size = Math.min(width, height);
        Bitmap square = Bitmap.createBitmap(source, (width - size) / 2, (height - size) / 2, size, size);
        if (size > maxSize) {
            Bitmap scaled = Bitmap.createScaledBitmap(square, maxSize, maxSize, true);
            if (scaled != square && square != source) {
                square.recycle();
            }
            square = scaled;
        }
        return square;
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        ImageView preview = new ImageView(this);
        preview.setId(R.id.photoImg);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(croppedBitmap);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createButton(R.id.cancelTv, getString(R.string.cancel));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView sure = createButton(R.id.sureBtn, "确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(50), 1f));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, dp(50), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView createButton(int id, String text) {
        TextView button = new TextView(this);
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    private void confirm() {
        BimpUtils.mProfileTemp = croppedBitmap;
        Intent data = new Intent();
        String path = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_PATH);
        if (!TextUtils.isEmpty(path)) {
            data.putExtra(EXTRA_PATH, path);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ClipImageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected String getPageName() {
        return "裁剪头像";
    }
}
