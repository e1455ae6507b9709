/*
 * Profile-editing screen that shows the nickname, gender, student verification status,
 * selected-interest count and avatar, and lets the user change each of them. onCreate fills the
 * labels from Shared preferences, then asks the injected PersonalPresenter for interest statistics
 * and student info; the answers come back through the PersonalContract.View callbacks. The
 * nickname, gender and student rows open sub-screens with request code 100, and onActivityResult
 * rereads Shared when one of them returns. The avatar flow goes from showPop to the album or
 * camera (with runtime permission checks), then to ClipImageActivity with CROP_RESULT_CODE. The
 * cropped bitmap in BimpUtils.mProfileTemp is then written to clip_temp.jpg on external storage
 * and uploaded through getUpdata.
 */
package org.pelrotor.learning.activity.personal;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.chaijian.ClipImageActivity;
import org.pelrotor.learning.activity.learningInterestStatistics.LearningInterestStatisticsActivity;
import org.pelrotor.learning.activity.nickname.NickNameActivity;
import org.pelrotor.learning.activity.sex.SexActivity;
import org.pelrotor.learning.activity.studentAuthentication.StudentAuthenticationActivity;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.utils.BimpUtils;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.view.CircleImageView;

public class PersonalActivity extends BaseActivity implements PersonalContract.View {

    @BindView(R.id.heardPhoto)
    CircleImageView heardPhoto;
    @BindView(R.id.usernameEt)
    TextView usernameEt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.personal)
    RelativeLayout personal;
    @BindView(R.id.nicknameRel)
    RelativeLayout nicknameRel;
    @BindView(R.id.enterImg)
    ImageView enterImg;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexRel)
    RelativeLayout sexRel;
    @BindView(R.id.enterImg1)
    ImageView enterImg1;
    @BindView(R.id.studentAuthenticationTv)
    TextView studentAuthenticationTv;
    @BindView(R.id.studentAuthenticationRel)
    RelativeLayout studentAuthenticationRel;
    @BindView(R.id.enterImg2)
    ImageView enterImg2;
    @BindView(R.id.interestRel)
    RelativeLayout interestRel;
    @BindView(R.id.interestTv)
    TextView interestTv;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * The popup that is currently showing the avatar source choices. It is set to null when a
     * touch outside the options dismisses it.
     */
    PopupWindow popupWindow;


    /**
     * Request codes for startActivityForResult. They must stay different from each other and from
     * 100, which all three profile sub-screens share, because onActivityResult picks its branch by
     * this value alone.
     */
    private final int START_ALBUM_REQUESTCODE = 1;
    private final int CAMERA_WITH_DATA = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * Permission request codes. onRequestPermissionsResult handles CODE_FOR_CAMERA itself and
     * passes every other code on to super after the storage check.
     */
    private final static int CODE_FOR_WRITE_PERMISSION = 4;


    private static final int HTTP_UPLOAD_TOKEN = 1;
    //从服务器修改用户信息
    private static final int HTTP_MODIFY_PROFILE = HTTP_UPLOAD_TOKEN + 1;


    private final static int CODE_FOR_CAMERA = 5;
    /**
     * File name under the external storage root. The camera writes the captured photo to this
     * file, the cropper is given its path, and genProfilePic later overwrites it with the cropped
     * avatar.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    /**
     * Holds the Intent from the latest onActivityResult call. It can be null, for example when the
     * result was a cancel.
     */
    private Intent mIntentData;

    private static final int REQUEST_EXTERNAL_STORAGE = 6;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"
    };

    /**
     * Filled in by initInject through the Dagger component; onCreate already calls it.
     */
    @Inject
    PersonalPresenter personalPresenter;
    /**
     * Set in onCreate before the presenter calls. settingLearningInterest reads it, which is safe
     * from onResume because onResume always runs after onCreate.
     */
    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        hideTopView();
        usernameEt.setText(new Shared(PersonalActivity.this).getNickname());
        // Gender mapping: "" or "0" shows "未选择" (not selected), "1" shows 男 (male), and any other
        // value, for example "2", shows 女 (female).
        if (new Shared(PersonalActivity.this).getGender().equals("") || new Shared(PersonalActivity.this).getGender().equals("0")) {
            sexTv.setText("未选择");
        } else {
            if (new Shared(PersonalActivity.this).getGender().equals("1")) {
                sexTv.setText("男");
            } else {
                sexTv.setText("女");
            }
        }
        // Student flag "1" shows 已认证 (verified), and any other value shows 未认证 (not verified).
        // This is only a first guess: getStudentInfo replaces it with the status from the server.
        if (new Shared(PersonalActivity.this).getStudent().equals("1")) {
            studentAuthenticationTv.setText("已认证");

        } else {
            studentAuthenticationTv.setText("未认证");
        }
        // With an empty header URL the layout's own image stays in place.
        if (!new Shared(PersonalActivity.this).getheaderUrl().equals("")) {
            ImageLoaderHelper.getInstance().displayHeadIcon(new Shared(PersonalActivity.this).getheaderUrl(), heardPhoto);
        }
        shared = new Shared(PersonalActivity.this);
        // Both requests answer asynchronously, through refreshInterestCount and getStudentInfo.
        personalPresenter.requestInterestStatisticsList(this,shared.getId());
        personalPresenter.getStudentInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on every resume. LearningInterestStatisticsActivity is started
        // without a result code, so this is how its changes reach the label.
        settingLearningInterest();
    }

    private void settingLearningInterest() {
        // Fills the format string with the tag count stored in Shared, for example 3 tags gives
        // the template text with 3 in place.
        interestTv.setText(getString(R.string.format_selected_tags_tips, shared.tagNumber()));
    }

    @OnClick({R.id.backImg, R.id.personal, R.id.nicknameRel, R.id.sexRel, R.id.studentAuthenticationRel, R.id.interestRel, R.id.commitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                // Result code 1 is set on every way out of the screen: the back image, the back
                // key and saveSuccess.
                setResult(1);
                finish();
                break;
            case R.id.commitTv:
                // The presenter reads the edited name through username() and reports the outcome
                // through the view callbacks, such as inputToast or saveSuccess.
                personalPresenter.checkParam(this);
                break;
            case R.id.personal://头像
                showPop();
                break;
            case R.id.nicknameRel://昵称
                // The three profile sub-screens share request code 100. Whichever one returns with
                // RESULT_OK, onActivityResult refreshes all three labels.
                startActivityForResult(new Intent(PersonalActivity.this, NickNameActivity.class), 100);
                break;
            case R.id.sexRel://性别
                startActivityForResult(new Intent(PersonalActivity.this, SexActivity.class), 100);
                break;
            case R.id.studentAuthenticationRel://学生认证
                startActivityForResult(new Intent(PersonalActivity.this, StudentAuthenticationActivity.class), 100);
                break;
            case R.id.interestRel://兴趣爱好
                // Started without a result code; onResume picks up the new interest count.
                startActivity(new Intent(PersonalActivity.this,LearningInterestStatisticsActivity.class));
                break;
        }
    }

    @Override
    protected void initInject(LTApplicationComponent lTApplicationComponent) {
        // PersonalModule receives this activity, which is how the presenter gets its
        // PersonalContract.View.
        DaggerPersonalConponent.builder()
                .lTApplicationComponent(lTApplicationComponent)
                .personalModule(new PersonalModule(this))
                .build().inject(this);
    }

    @Override
    public String username() {
        // Leading and trailing spaces are removed before the presenter sees the name.
        return usernameEt.getText().toString().trim();
    }

    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(PersonalActivity.this, msg);
    }

    @Override
    public void saveSuccess() {
        // The profile-changed event is posted before finish, so other listeners learn about the
        // save even though this screen closes right away.
        RxBusUtils.postModifyUserInfoSuccessEvent();
        setResult(1);
        finish();
    }

    @Override
    public void userHeardPhoto(String heard) {
        ImageLoaderHelper.getInstance().displayHeadIcon(heard, heardPhoto);
    }

    @Override
    public void refreshInterestCount() {
        settingLearningInterest();
    }

    @Override
    public void getStudentInfo(StudentInfo studentInfo) {
        // Server status mapping: "0" shows 未认证 (not verified), "1" shows 已认证 (verified), "2" shows
        // 未通过 (not passed), and any other value shows 已毕业 (graduated).
        if (studentInfo.getStatus().equals("0")) {
            studentAuthenticationTv.setText("未认证");
        } else if (studentInfo.getStatus().equals("1")) {
            studentAuthenticationTv.setText("已认证");
        } else if(studentInfo.getStatus().equals("2")){
            studentAuthenticationTv.setText("未通过");
        }else {
            studentAuthenticationTv.setText("已毕业");
        }
    }
    /**
     * Builds a new full-screen, focusable popup each time and shows it at the bottom of the
     * screen, with three options: album, camera and cancel.
     */
    public void showPop() {

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.info_pop, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView photoTv = (TextView) contentView.findViewById(R.id.photoTv);
        TextView pullTv = (TextView) contentView
                .findViewById(R.id.pullTv);
        TextView cancelTv = (TextView) contentView
                .findViewById(R.id.cancelTv);

        // 需要设置一下此参数，点击外边可消失
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // 设置点击窗口外边窗口消失
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Touches on the popup's root that the option views do not handle dismiss the
                // popup and clear the field. Returning false leaves the event unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        photoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAlbum();
                popupWindow.dismiss();
            }
        });
        pullTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCapture();
                popupWindow.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.M)
    private void startCapture() {
        // From API 23 (M) the camera permission is checked at runtime. When it is missing, only a
        // request is made, and onRequestPermissionsResult launches the camera if the permission is
        // granted. Below M the camera is launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission("android.permission.CAMERA");
            if (permission != 0) {
                ActivityCompat.requestPermissions(this, new String[] {"android.permission.CAMERA" },  CODE_FOR_CAMERA);
            } else {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to clip_temp.jpg. The
                // CAMERA_WITH_DATA branch then passes that path to the cropper.
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), TMP_PATH)));
                startActivityForResult(intentCamera, CAMERA_WITH_DATA);

            }
        }else{
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), TMP_PATH)));
            startActivityForResult(intentCamera, CAMERA_WITH_DATA);
        }

    }

    private void startAlbum() {

        // ACTION_GET_CONTENT is tried first. If no activity handles it, the code falls back to
        // ACTION_PICK on the media store's external images.
        try {
            Intent intent_photo = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent_photo.setType("image/*");
            startActivityForResult(intent_photo, START_ALBUM_REQUESTCODE);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, START_ALBUM_REQUESTCODE);
            } catch (Exception ex2) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //检查是否授予相机权限
        if (requestCode == CODE_FOR_CAMERA) {
            // Only the first result is checked, because the request asked for a single permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), TMP_PATH)));
                startActivityForResult(intentCamera, CAMERA_WITH_DATA);
            } else {
                ToastUtil.showToast(this,"Permission Denied");
            }
        } else {
            //检查是否授予写内存卡权限
            if (requestCode == CODE_FOR_WRITE_PERMISSION && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "您禁止了内部存储的读写，不能修改头像");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    //android6.0对存储权限认证
    @TargetApi(Build.VERSION_CODES.M)
    public String getFilePath(Uri mUri) {
        // Returns "" when the storage permission is missing, after starting the request. A
        // file-scheme URI on API 19 or lower uses its path directly; anything else goes through
        // BimpUtils.getPath. Inside the M branch the API-19 test can never be true, so that branch
        // always goes through BimpUtils.
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (permissionCheck != 0) {//未获取权限
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, CODE_FOR_WRITE_PERMISSION);
            } else {//已获得权限
                if (mUri.getScheme().equals("file") && (Build.VERSION.SDK_INT <= 19)) {
                    path = mUri.getPath();
                } else {
                    path = BimpUtils.getPath(mUri, PersonalActivity.this);
                }
            }
        } else {
            if (mUri.getScheme().equals("file") && (Build.VERSION.SDK_INT <= 19)) {
                path = mUri.getPath();
            } else {
                path = BimpUtils.getPath(mUri, PersonalActivity.this);
            }
        }

        return path;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIntentData = data;
        // Only RESULT_OK is handled. A cancelled picker, camera or cropper changes nothing on
        // screen.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case START_ALBUM_REQUESTCODE:
                    String path = "";
                    // If the write permission is missing at this point, only the request is made,
                    // and the picked image is not processed in this call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int permissionCheck = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                        if (permissionCheck != 0) {//未获取权限
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, CODE_FOR_WRITE_PERMISSION);
                        } else {
                            path = getFilePath(data.getData());
                            // The decoded bitmap is stored in the static BimpUtils.mProfileTemp.
                            // The CROP_RESULT_CODE branch later reads that same field as the crop
                            // result.
                            BimpUtils.mProfileTemp = BimpUtils.createBitmap(path);
                            startCropImageActivity();
                        }
                    } else {
                        path = getFilePath(data.getData());
                        BimpUtils.mProfileTemp = BimpUtils.createBitmap(path);
                        startCropImageActivity();
                    }
                    break;
                case CAMERA_WITH_DATA:
                    // The camera branch hands the cropper the file path of the photo rather than a
                    // bitmap.
                    startCropImageActivity(Environment.getExternalStorageDirectory() + "/" + TMP_PATH);
                    break;
                case CROP_RESULT_CODE:
                    // The preview shows the bitmap first. The file write and the upload happen
                    // only when genProfilePic does not throw; on an IOException the failure is
                    // only logged, and the preview keeps the new image.
                    bitmap = BimpUtils.mProfileTemp;
                    heardPhoto.setImageBitmap(bitmap);
                    try {
                        BimpUtils.genProfilePic(bitmap, Environment.getExternalStorageDirectory() + "/" + TMP_PATH);
                        personalPresenter.getUpdata(PersonalActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(TAG, "头像保存失败");
                    }
                    break;
                case 100:
                    usernameEt.setText(new Shared(PersonalActivity.this).getNickname());
                    // Gender "" or "0" keeps the current label, "1" shows male, and any other value
                    // shows female.
                    if (!new Shared(PersonalActivity.this).getGender().equals("0") && !new Shared(PersonalActivity.this).getGender().equals("")) {
                        if (new Shared(PersonalActivity.this).getGender().equals("1")) {
                            sexTv.setText("男");
                        } else {
                            sexTv.setText("女");
                        }
                    }
                    // This uses the local flag again and overwrites the server status that
                    // getStudentInfo showed earlier. For example, a status of "2" becomes 未认证
                    // after returning from any sub-screen.
                    if (new Shared(PersonalActivity.this).getStudent().equals("1")) {
                        studentAuthenticationTv.setText("已认证");
                    } else {
                        studentAuthenticationTv.setText("未认证");
                    }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // The back key is handled on ACTION_DOWN: it sets result 1, finishes and returns true.
        // Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(1);
            finish();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


    /**
     * Album path: no file is passed, because the image is already held in BimpUtils.mProfileTemp.
     */
    private void startCropImageActivity() {
        ClipImageActivity.startActivity(this, CROP_RESULT_CODE);
    }

    /**
     * Camera path: the cropper is given the clip_temp.jpg path. Both overloads ask for the result
     * under CROP_RESULT_CODE.
     */
    private void startCropImageActivity(String path) {
        ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);
    }


    @Override
    protected String getPageName() {
        // The page name is 个人资料 (personal profile).
        return "个人资料";
    }
}
