package org.pelrotor.learning.activity.chaijian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
        setContentView(R.layout.activity_clip_image);
        initView();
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

    private void initView() {
        ((ImageView) findViewById(R.id.photoImg)).setImageBitmap(croppedBitmap);
        findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.sureBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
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

    @Override
    protected String getPageName() {
        return "裁剪头像";
    }
}
