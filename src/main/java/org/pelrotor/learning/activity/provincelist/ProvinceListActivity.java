/*
 * Shows a list of provinces parsed from universitys.json, read through FileUtil.getJson. When a
 * row is tapped it opens UnivsListActivity with that province's id and waits for a result. If that
 * screen returns result code 1, the university data it sent back under univsData is copied into a
 * new intent. That intent goes back to this screen's own caller with the same code 1, and this
 * screen closes. The list field is filled once in onCreate and read by the click handler.
 */
package org.pelrotor.learning.activity.provincelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.univslist.UnivsListActivity;
import org.pelrotor.learning.adapter.MySimpleAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.ProvinceData;
import org.pelrotor.learning.utils.FileUtil;

public class ProvinceListActivity extends BaseActivity {

    @BindView(R.id.provinceLv)
    ListView provinceLv;
    List<ProvinceData> list;
    /**
     * Index of the last tapped row, overwritten on each click.
     */
    int positions = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_list);
        ButterKnife.bind(this);
        setTitle("选择省市");
        String json = FileUtil.getJson(this, "universitys.json");
        // The parsed array is copied into an ArrayList that the adapter and the click handler
        // share, so the row position passed to onItemClick indexes straight into it.
        list = new ArrayList<>(JSONArray.parseArray(json, ProvinceData.class));
        MySimpleAdapter adapter = new MySimpleAdapter(this, list);
        provinceLv.setAdapter(adapter);
        provinceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                positions = position;
                Intent intent = new Intent(ProvinceListActivity.this, UnivsListActivity.class);

                intent.putExtra("id", list.get(position).getId());
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    protected void initInject(LTApplicationComponent mLTApplicationComponent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                Intent intent = new Intent();
                intent.putExtra("univsData", data.getSerializableExtra("univsData"));

                setResult(1, intent);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected String getPageName() {
        return "学校省份选择";
    }
}
