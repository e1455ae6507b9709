/*
 * Lets the user pick a picture, upload it, and submit it as a work with a description, nickname,
 * phone, one theme and one role. initInject has Dagger set the presenter, while initUI and
 * initData fill the phone field and the two tag lists. Picking runs startAlbum; onActivityResult
 * then decodes the chosen image into the shared BimpUtils.mProfileTemp. savePhoto writes that
 * image to external storage and asks the presenter to upload it. The commit button validates the
 * form and, after a confirmation dialog, passes everything to the presenter. The presenter's
 * success callback, uploadSuccess, posts a refresh event and closes the screen.
 */
package org.pelrotor.learning.activity.releaseworks;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.releaseworkes.CommentTFLAdapter;
import org.pelrotor.learning.adapter.releaseworkes.RoleAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.BimpUtils;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.view.LTAlertTextDialog;
import org.pelrotor.learning.widget.flowlayout.TagFlowLayout;

public class ReleaseWorksActivity extends LTBaseActivity<ReleaseWorksContract.Presenter> implements ReleaseWorksContract.View {
    /**
     * 通过request 跳转到相册
     */
    private final int START_ALBUM_REQUESTCODE = 1;

    /**
     * 裁剪之后的请求码
     */
    private final int CROP_RESULT_CODE = 3;
    /**
     * File name, relative to the external storage root, under which savePhoto writes the picked
     * image. Each new pick overwrites the previous file.
     */
    public static final String TMP_PATH = "release_temp.jpg";
    @Inject
    ReleaseWorksPresenter releaseWorksPresenter;
    @BindView(R.id.releasePhoto)
    ImageView releasePhoto;
    @BindView(R.id.add_img)
    AppCompatTextView addImg;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.commitTv)
    TextView commitTv;
    private Intent mIntentData;
    /**
     * Request code for the WRITE_EXTERNAL_STORAGE request. onRequestPermissionsResult matches it
     * to decide whether a denial closes the screen.
     */
    private static final int CODE_FOR_WRITE_PERMISSION = 4;
    @BindView(R.id.worksNickeNameEt)
    EditText worksNickeNameEt;
    @BindView(R.id.worksDescribeEt)
    EditText worksDescribeEt;
    /**
     * themese and themeToSever are parallel arrays, and the selected tag position indexes both.
     * For example, position 1 is shown with the second label and sent as "cityLandscape". Both
     * arrays must keep the same length and order.
     */
    String[] themese = {"【蓝】Blue", "【城市山水】City Landscape", "【TA态度】The Attitude", "【一个人】Solitude"};
    String[] themeToSever = {"blue", "cityLandscape", "theAttitude", "solitude"};
    @BindView(R.id.tfl_choose_theme)
    TagFlowLayout tflChooseTheme;
    List<String> theme;
    /**
     * Roles have no separate server array; the selected role label itself is sent to the
     * presenter.
     */
    String[] rolese = {"初涉江湖", "仗剑天涯", "后起之秀", "武林高手", "一代宗师", "笑傲江湖"};
    @BindView(R.id.tfl_choose_Role)
    TagFlowLayout tflChooseRole;
    List<String> role;
    /**
     * URL of the uploaded image, set by setImgToView and cleared if saving a picked image fails. It stays empty until an upload reports
     * back. Submission is refused while it is empty or "null".
     */
    String fileUrl = "";

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module receives this activity as the View, so the presenter built here calls back
        // into this instance; injection fills releaseWorksPresenter.
        DaggerReleaseWorksComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .releaseWorksModule(new ReleaseWorksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_release_works;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        // The stored phone number only pre-fills the field. The user may edit it, and it is
        // validated again at submission.
        phoneEt.setText(new Shared(this).getPhone());

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The arrays are copied into lists for the tag adapters, so the tags appear on screen in
        // array order. The index lookups in cheakParam rely on that order.
        theme = new ArrayList<String>();
        role = new ArrayList<String>();
        for (String themes : themese) {
            theme.add(themes);
        }
        for (String roles : rolese) {
            role.add(roles);
        }
        tflChooseTheme.setAdapter(new CommentTFLAdapter(theme));
        tflChooseRole.setAdapter(new RoleAdapter(role));
    }


    @OnClick({R.id.backImg, R.id.commitTv, R.id.releasePhoto, R.id.add_img})
    public void onViewClicked(View view) {
        // Both the photo view and the add button open the album, so a new pick can replace an
        // image that was already chosen.
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            //点击提交发布
            case R.id.commitTv:
                // Each field is trimmed before validation, so input made only of spaces counts as
                // empty.
                cheakParam(worksDescribeEt.getText().toString().trim(), worksNickeNameEt.getText().toString().trim(), phoneEt.getText().toString().trim());
                break;
            case R.id.releasePhoto:
                startAlbum();
                break;
            case R.id.add_img:
                //开启相册
                startAlbum();
                break;
            default:
                break;
        }
    }

    //检测输入内容的规范性
    LTAlertTextDialog dialog;
    /**
     * Checks run in order and stop at the first failure, each with its own toast. First come
     * missing fields, selections or image URL, then emoji in the description or nickname, then the
     * phone format. The confirmation dialog is shown only when all checks pass. The dialog is kept
     * in a field so the cancel listener can dismiss it.
     */
    private void cheakParam(String worksDescribe, String worksNickeName, String phone) {
        // fileUrl is compared with both "" and the literal text "null", so either value counts as
        // no uploaded image.
        if (worksDescribe.length() == 0 || worksNickeName.length() == 0 || phone.length() == 0 || tflChooseRole.getSelectedList().size() <= 0 || tflChooseTheme.getSelectedList().size() <= 0 || fileUrl.equals("") || fileUrl.equals("null")) {
            ToastUtil.showToast(this, getString(R.string.perfectinfo));
            return;
        }
        if (CheckInput.filterEmojis(worksDescribe) || CheckInput.filterEmojis(worksNickeName)) {
            ToastUtil.showToast(this, getString(R.string.niacknameAnddiscrb));
            return;
        }

        if (!CheckInput.isPhone(phone)) {
            ToastUtil.showToast(this, getString(R.string.validsphone));
            return;
        }
        dialog = new LTAlertTextDialog(this).setTxtMessage("作品发布之后不能修改，确认发布吗？")
                .setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one selected position per tag layout is used: the first one its
                        // iterator yields, which exists because of the earlier size checks. For
                        // theme position 2 the server value "theAttitude" is sent. For role
                        // position 2 the label "后起之秀" itself is sent.
                        releaseWorksPresenter.commitAllinfo(phone, ReleaseWorksActivity.this, worksDescribe, rolese[tflChooseRole.getSelectedList().iterator().next()], worksNickeName, themeToSever[tflChooseTheme.getSelectedList().iterator().next()]);
                    }
                })
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }


    /**
     * 选择跳转到相册
     */
    private void startAlbum() {
        // ACTION_GET_CONTENT is tried first. The fallback is ACTION_PICK on the external images
        // collection, used only when no activity handles the first intent. Both use
        // START_ALBUM_REQUESTCODE, so onActivityResult handles them alike.
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, START_ALBUM_REQUESTCODE);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, START_ALBUM_REQUESTCODE);
            } catch (Exception e1) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a denial of the storage request with a non-empty result array closes the screen. An
        // empty array, which Android delivers when the request is interrupted, is ignored. A grant
        // triggers nothing further, so the user has to pick the image again.
        if (requestCode == CODE_FOR_WRITE_PERMISSION && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            //用户不同意，向用户展示该权限作用
            ToastUtil.showToast(this, "您禁止了内部存储的读写，不能上传图片");
            // Finishing is delayed by 1000 ms, which leaves the toast on screen before the
            // activity goes away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Resolves a picked Uri to a file path. A file: Uri on KitKat or older uses its own path;
     * anything else goes through BimpUtils.getPath. On Marshmallow and later, write permission is
     * checked first. If it is missing, the method requests it and returns "" without resolving the
     * Uri.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public String getFilePath(Uri mUri) {
        String filePath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CODE_FOR_WRITE_PERMISSION);

            } else {
                final String scheme = mUri.getScheme();

                if (scheme.equals(ContentResolver.SCHEME_FILE)
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    filePath = mUri.getPath();

                } else {
                    filePath = (BimpUtils.getPath(mUri, this));
                }
            }
        } else {
            final String scheme = mUri.getScheme();

            if (scheme.equals(ContentResolver.SCHEME_FILE)
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                filePath = mUri.getPath();
            } else {

                filePath = (BimpUtils.getPath(mUri, this));
            }
        }
        return filePath;

    }

    /**
     * Only the album request is handled, and a cancelled or failed pick returns with nothing
     * changed. The result Intent is kept in mIntentData for every request code. On Marshmallow and
     * later without write permission, the pick is dropped after asking for permission. Otherwise
     * the image is decoded from its resolved path and savePhoto runs.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIntentData = data;
        switch (requestCode) {

            case START_ALBUM_REQUESTCODE: {
                if (resultCode != Activity.RESULT_OK)
                    return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasWriteContactsPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                CODE_FOR_WRITE_PERMISSION);

                    } else {
                        // mProfileTemp is reached through the class, so the decoded bitmap is
                        // shared state. savePhoto reads it right after this assignment.
                        BimpUtils.mProfileTemp = BimpUtils.createBitmap(getFilePath(mIntentData
                                .getData()));
                        savePhoto();
                    }
                } else {
                    BimpUtils.mProfileTemp = BimpUtils.createBitmap(getFilePath(mIntentData
                            .getData()));
                    savePhoto();
                }

            }

            break;
        }
    }

    /**
     * 保存图片
     */
    private void savePhoto() {
        // The bitmap is shown at once and written to external storage under TMP_PATH, then the
        // presenter uploads it. fileUrl is set when the upload calls setImgToView, and cleared if the save fails.
        Bitmap photo = BimpUtils.mProfileTemp;
        // The add button is swapped for the photo view, which stays clickable and reopens the
        // album for a different image.
        addImg.setVisibility(View.GONE);
        releasePhoto.setVisibility(View.VISIBLE);
        releasePhoto.setImageBitmap(photo);
        try {
            BimpUtils.genProfilePic(photo,
                    Environment.getExternalStorageDirectory() + "/" + TMP_PATH
            );
            // The upload is requested only after genProfilePic returns without IOException, so a
            // failed write never reaches the presenter.
            releaseWorksPresenter.getPhotoToQiNiu(this);
        } catch (IOException e) {
            e.printStackTrace();
            fileUrl = "";
            Logger.i(TAG, "图片保存失败");
        }
    }

    /**
     * Shows a success message and posts RxBusUtils' refresh event before closing this screen.
     */
    @Override
    public void uploadSuccess() {
        inputToast(getString(R.string.upload_success));
        RxBusUtils.postRefreshActivityWebPage();
        finish();
    }

    @Override
    public void setImgToView(String imgUrl) {
        fileUrl = imgUrl;
    }
}
