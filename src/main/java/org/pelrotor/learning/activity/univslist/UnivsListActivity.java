/*
 * Shows the universities of one province as a letter-grouped list and returns the one the user
 * taps. onCreate parses the bundled universitys.json into ProvinceData entries, picks one of them
 * by the "id" extra, sorts its universities with this class's compare, and hands them to
 * SchoolAdapter. The adapter's sections drive both the sticky headers and the side-bar jump. A tap
 * puts the chosen university in the result intent and closes the screen.
 */
package org.pelrotor.learning.activity.univslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.university.SchoolAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.ProvinceData;
import org.pelrotor.learning.utils.FileUtil;
import org.pelrotor.learning.view.SideBar;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;
import org.pelrotor.learning.widget.expandrecyclerview.StickyRecyclerHeadersDecoration;

public class UnivsListActivity extends BaseActivity implements Comparator<ProvinceData.UnivsData> {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_sidebar_dialog)
    AppCompatTextView tvSidebarDialog;
    @BindView(R.id.view_quick_search_side_bar)
    SideBar viewQuickSearchSideBar;

    List<ProvinceData.UnivsData> univsDatas;
    SchoolAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_univs_list);
        ButterKnife.bind(this);
        setTitle("选择院校");

        // The extra is read as 1-based, so id 3 selects provinceData.get(2). The caller must pass
        // it, because the default 0 would give index -1.
        int id = getIntent().getIntExtra("id", 0);
        String json = FileUtil.getJson(this, "universitys.json");
        List<ProvinceData> provinceData = new ArrayList<>(JSONArray.parseArray(json, ProvinceData.class));
        univsDatas = provinceData.get(id - 1).getUnivs();

        // The list is sorted in place before the adapter is built, so the adapter receives it
        // already in letter order.
        Collections.sort(univsDatas, this);
        adapter = new SchoolAdapter(this, univsDatas);
        rvRecyclerView.setAdapter(adapter);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        rvRecyclerView.addItemDecoration(headersDecoration);
        rvRecyclerView.addItemDecoration(new SpaceItemDecoration(this, R.dimen.dividing_line));

        // Each full data change on the adapter makes the sticky-header decoration invalidate its
        // headers, so they stay in step with the rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
        viewQuickSearchSideBar.setTextView(tvSidebarDialog);
        viewQuickSearchSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String paramString) {
                if (adapter != null) {
                    // Only the first character of the touched letter is used. A result of -1 is
                    // treated as no matching section and leaves the list where it is.
                    int position = adapter.getPositionForSection(paramString.charAt(0));
                    if (position != -1)
                        rvRecyclerView.scrollToPosition(position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ProvinceData.UnivsData>() {
            @Override
            public void itemClicked(ProvinceData.UnivsData univsData, int position) {
                Intent intent = new Intent();
                intent.putExtra("univsData", univsData);
                // The calling screen receives result code 1, with the tapped university under the
                // "univsData" extra.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    /**
     * Orders by sort letter first and breaks ties by pinyin. For example, ("B","beijing") against
     * ("B","baoding") has equal letters, so the pinyin comparison puts "baoding" first.
     */
    @Override
    public int compare(ProvinceData.UnivsData o1, ProvinceData.UnivsData o2) {
        int value = o1.getSortLetter().compareTo(o2.getSortLetter());
        if (value == 0) {
            value = o1.getPinyin().compareTo(o2.getPinyin());
        }
        return value;
    }

    @Override
    protected String getPageName() {
        return "学校选择";
    }
}
