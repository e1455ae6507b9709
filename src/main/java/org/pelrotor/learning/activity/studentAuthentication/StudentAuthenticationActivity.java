/*
 * Runs the student authentication form: the user enters a name and student number, picks a school
 * from ProvinceListActivity and a year-month from a wheel picker. The injected presenter loads the
 * saved record into getStudentInfo(StudentInfo). That method sets the status label, locks or
 * unlocks the inputs and resolves the school id against a bundled universitys.json list.
 * Submitting shows a confirmation popup whose ensure button hands the activity to the presenter's
 * checkParam. The presenter reads the form back through the View getters, whose school value comes
 * from the schoolCode field.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Selection;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.provincelist.ProvinceListActivity;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.ProvinceData;
import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.utils.FileUtil;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class StudentAuthenticationActivity extends BaseActivity implements StudentAuthenticationContract.View {
    @BindView(R.id.realynameEt)
    EditText realynameEt;
    @BindView(R.id.enterImg)
    ImageView enterImg;
    @BindView(R.id.scollRel)
    RelativeLayout scollRel;
    @BindView(R.id.enterImg1)
    ImageView enterImg1;
    @BindView(R.id.timeRel)
    RelativeLayout timeRel;
    @BindView(R.id.idEt)
    EditText idEt;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.schoolTv)
    TextView schoolTv;
    @BindView(R.id.yearTv)
    TextView yearTv;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.sutdentStatic)
    TextView sutdentStatic;
    @Inject
    StudentAuthenticationPresenter studentAuthenticationPresenter;

    TimePickerView pvTime;


    View contentView;
    PopupWindow popupWindow;
    List<ProvinceData> list;
    /**
     * Stays 0 until a school is loaded from the server or picked in ProvinceListActivity, so
     * school() returns "0" when no school is shown.
     */
    int schoolCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_authentication);
        hideTopView();
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        setTitle("学生认证");

        // The presenter field has to be injected before this call, or it is null here.
        studentAuthenticationPresenter.getStudentInfo(this);

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int mYear = selectedDate.get(Calendar.YEAR);
        int mMonth = selectedDate.get(Calendar.MONTH) + 1;

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 are the first and last month of the picker
        // range.
        startDate.set(2018, 0, 1);
        endDate.set(2027, 11, 30);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                yearTv.setText(getTime(date));
                yearTv.setTextColor(Color.parseColor("#000000"));

            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .gravity(Gravity.CENTER)
                .setTitleText("日期选择")//标题文字
                .setDate(selectedDate)// 设置选中项的日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", null, null, null, null)
                .build();

        // Places the cursor after any existing text in the name field.
        Selection.setSelection(realynameEt.getText(), realynameEt.length());


        // getStudentInfo(StudentInfo) later sets the same controls from the server status, so
        // whichever of the two runs last decides their state.
        if (new Shared(StudentAuthenticationActivity.this).getStudent().equals("1")) {
            scollRel.setEnabled(false);
            timeRel.setEnabled(false);

            commitBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));

        } else {
            scollRel.setEnabled(true);
            timeRel.setEnabled(true);

            commitBtn.setBackgroundColor(Color.parseColor("#1d5da7"));
        }

    }

    /**
     * Formats as four-digit year, a hyphen and two-digit month, in the default time zone.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds the component with this activity as the module's View, then fills the @Inject
        // presenter field.
        DaggerStudentAuthenticationConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .studentAuthenticationModule(new StudentAuthenticationModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.backImg, R.id.commitBtn, R.id.scollRel, R.id.timeRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;

            case R.id.commitBtn:
                //提交信息
                if (!new Shared(StudentAuthenticationActivity.this).getStudent().equals("1")) {
                    showDialogTo("请确保你本人的信息真实有效上传虚假信息将直接影响帐号的正常使用");

                }
                break;
            case R.id.scollRel:
                // The pick comes back through onActivityResult, which reads only result code 1.
                startActivityForResult(new Intent(StudentAuthenticationActivity.this, ProvinceListActivity.class), 1);

                break;
            case R.id.timeRel:

                pvTime.show();

                break;
        }
    }

    @Override
    public String realyName() {
        return realynameEt.getText().toString().trim();
    }

    @Override
    public String school() {
        // An int concatenated with an empty string, so a missing school is sent as "0".
        return schoolCode + "";
    }

    @Override
    public String year() {
        // The displayed year-month text is what gets submitted, e.g. whatever the picker or the
        // server's end date last wrote.
        return yearTv.getText().toString().trim();
    }

    @Override
    public String StudentId() {
        return idEt.getText().toString().trim();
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
        ToastUtil.showToast(StudentAuthenticationActivity.this, msg);

    }

    @Override
    public void saveSuccess() {
        // The event is posted before finishing, so other screens listening on the bus can refresh,
        // and RESULT_OK reaches any caller that started this screen for a result.
        RxBusUtils.postModifyUserInfoSuccessEvent();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getStudentInfo(StudentInfo studentInfo) {
        // Status "0", "1" and "2" each get their own label; any other value, including an empty
        // one, falls to the fourth label.
        if (studentInfo.getStatus().equals("0")) {
            sutdentStatic.setText("未认证");

        } else if (studentInfo.getStatus().equals("1")) {
            sutdentStatic.setText("已认证");

        } else if (studentInfo.getStatus().equals("2")) {
            sutdentStatic.setText("未通过");

        } else {
            sutdentStatic.setText("已毕业");

        }
        // Only status "0" leaves the form editable; every other status fills name and student
        // number from the record and locks all inputs.
        if (studentInfo.getStatus().equals("0")) {
            scollRel.setEnabled(true);
            timeRel.setEnabled(true);
            realynameEt.setEnabled(true);
            idEt.setEnabled(true);
            commitBtn.setBackgroundColor(Color.parseColor("#1d5da7"));

        } else {
            scollRel.setEnabled(false);
            timeRel.setEnabled(false);
            realynameEt.setText(studentInfo.getRealname());
            realynameEt.setEnabled(false);
            idEt.setText(studentInfo.getStudentNo());
            idEt.setEnabled(false);
            commitBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
        // The bundled university list is parsed on every call and kept in list.
        String strJson = FileUtil.getJson(this, "universitys.json");
        list = new ArrayList<>(JSONArray.parseArray(strJson, ProvinceData.class));

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getUnivs().size(); j++) {
                // The school name field holds a university id, compared as a string. break leaves
                // only the inner loop, so later provinces are still scanned. With no match,
                // schoolTv and schoolCode keep their current values.
                if (list.get(i).getUnivs().get(j).getId().toString().equals(studentInfo.getSchoolName())) {
                    schoolTv.setText(list.get(i).getUnivs().get(j).getName());
                    schoolTv.setTextColor(Color.parseColor("#000000"));
                    schoolCode = list.get(i).getUnivs().get(j).getId();
                    break;
                }

            }
        }

        // Runs whatever the status, so yearTv always shows the record's end date.
        yearTv.setText(getAddTime13(studentInfo.getEndDate()));
        yearTv.setTextColor(Color.parseColor("#000000"));

    }

    /**
     * Parses the text as milliseconds since the epoch and formats it as year-month; non-numeric or
     * null text throws NumberFormatException.
     */
    public static String getAddTime13(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String d = format.format(new Date(Long.parseLong(time)));
        return d;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code; other result codes leave the school unchanged.
        switch (resultCode) {
            case 1:
                ProvinceData.UnivsData univsData = (ProvinceData.UnivsData) data.getSerializableExtra("univsData");
                schoolTv.setText(univsData.getName());
                schoolTv.setTextColor(Color.parseColor("#000000"));
                // A school picked here replaces the one loaded from the server.
                schoolCode = univsData.getId();
                break;

        }
    }

    @Override
    protected String getPageName() {
        return "学生认证";
    }

    /**
     * Shows a full-screen focusable popup with the given message; the ensure button submits
     * through the presenter and the cancel button only closes it.
     */
    public void showDialogTo(String text) {
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_texts, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView txt_message = (TextView) contentView.findViewById(R.id.txt_message);
        Button btn_ensure = (Button) contentView.findViewById(R.id.btn_ensure);
        Button buyBtn = (Button) contentView.findViewById(R.id.btn_buy);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);

        Button xufeiBtn = (Button) contentView.findViewById(R.id.xufeiBtn);


        txt_message.setText(text);
        // An ARGB value with high alpha, giving a translucent black backdrop behind the dialog
        // content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // A touch that reaches the content view itself closes the popup and clears the field;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                return false;
            }
        });

        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter receives the activity and can read the form through the View
                // getters.
                studentAuthenticationPresenter.checkParam(StudentAuthenticationActivity.this);
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


}
