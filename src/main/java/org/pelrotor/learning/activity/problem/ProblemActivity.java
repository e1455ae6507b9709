/*
 * Shows frequently asked questions in a ListView with pull-to-refresh. The screen builds its
 * ProblemConponent in initInject to receive a ProblemPresenter, asks that presenter to load once
 * in onCreate and again on every pull, and gets the results back through the ProblemContract.View
 * callbacks. fqaList holds the flattened questions of all groups and is cleared before each
 * refresh, so Success does not append duplicates.
 */
package org.pelrotor.learning.activity.problem;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.ProblemAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.problem.ProblemData;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;

public class ProblemActivity extends BaseActivity implements ProblemContract.View {
    @BindView(R.id.problemLv)
    ListView problemLv;

    @BindView(R.id.recycler_view_frame)
    CusPtrClassicFrameLayout recyclerViewFrame;
    ArrayList<ProblemData.Fqa> fqaList;

    @Inject
    ProblemPresenter problemPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.problem));
        fqaList=new ArrayList<>();
        // The first load runs before the refresh handler is attached. It relies on
        // problemPresenter having been injected through initInject before this point.
        problemPresenter.getProblem(this);
        try {
            recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (fqaList != null && fqaList.size() > 0)
                        fqaList.clear();
                    problemPresenter.getProblem(ProblemActivity.this);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initInject(LTApplicationComponent mLTApplicationComponent) {
        DaggerProblemConponent.builder()
                .lTApplicationComponent(mLTApplicationComponent)
                .problemModule(new ProblemModule(this))
                .build().inject(this);
    }

    @Override
    public void openProgressDialogs(String s) {
        openProgressDialog(s);
    }

    @Override
    public void closeProgressDialogs() {
      closeProgressDialog();
    }

    @Override
    public void inputToast(String s) {
        ToastUtil.showToast(this,s);
    }

    @Override
    public void Success(ArrayList<ProblemData> problemlist) {
        // A null or empty result leaves the current adapter in place.
        if (problemlist!=null&&problemlist.size()>0){
            for (int i=0;i<problemlist.size();i++){
                // This flattens the groups. Two ProblemData with three and two Fqa entries give a
                // five-item fqaList, which goes to the adapter together with the grouped list.
                fqaList.addAll(problemlist.get(i).getFqaList());
            }
            ProblemAdapter adapter=new ProblemAdapter(this,fqaList,problemlist);
            problemLv.setAdapter(adapter);
        }
    }

    @Override
    public void end() {
        // The presenter also calls end after the initial load from onCreate, when no pull is
        // running, so this check keeps refreshComplete for an actual refresh.
        if (recyclerViewFrame.isRefreshing())

            recyclerViewFrame.refreshComplete();

    }

    @Override
    protected String getPageName() {
        return "常见问题";
    }
}
