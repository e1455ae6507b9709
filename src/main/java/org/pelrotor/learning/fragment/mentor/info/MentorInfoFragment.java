/*
 * Shows a mentor's HTML description. newInstance stores the mentor id in the arguments, initInject
 * builds the component so mPresenter is set, and initData reads the id back and asks the presenter
 * to load it. refreshMentorDetail then renders the result and forwards it to the attached context
 * when that context implements MentorDetailCallback.
 */
package org.pelrotor.learning.fragment.mentor.info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import butterknife.BindView;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class MentorInfoFragment extends LTBaseFragment<MentorInfoContract.Presenter> implements MentorInfoContract.View {

    @Inject
    MentorInfoPresenter mPresenter;
    @BindView(R.id.tv_mentor_info)
    HtmlTextView tvMentorInfo;

    private MentorDetailCallback callback;
    private String mentorId;

    public static MentorInfoFragment newInstance(String mentorId) {

        Bundle args = new Bundle();
        // This key must match the one read in initData. A null id is stored as is and later passed
        // to the presenter.
        args.putString("mentorId", mentorId);
        MentorInfoFragment fragment = new MentorInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // A new MentorInfoModule wraps this fragment to supply the view, so the injected presenter
        // reports back to this instance.
        DaggerMentorInfoComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .mentorInfoModule(new MentorInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void refreshMentorDetail(Mentor mentor) {
        // A null mentor leaves the view untouched and skips the callback. A null tvMentorInfo only
        // skips rendering, and the callback is still invoked.
        if (mentor!=null) {
            if (tvMentorInfo!=null) {
                tvMentorInfo.setGravity(Gravity.LEFT);
                tvMentorInfo.setHtmlFromString(mentor.getMentorInfo(), false);


                // If the HTML renders to nothing but whitespace, for example an empty mentor info,
                // a placeholder string is shown instead, centered and in the hint color.
                if (TextUtils.isEmpty(tvMentorInfo.getText().toString().trim())) {
                    tvMentorInfo.setText(R.string.text_no_mentor_info);
                    tvMentorInfo.setGravity(Gravity.CENTER);
                    ViewUtil.setTextColor(getContext(), tvMentorInfo, R.color.texthint);
                }
            }

            if (callback!=null) {
                callback.refreshMentorDetail(mentor);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mentor_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments()!=null) {
            mentorId = getArguments().getString("mentorId");
        }

        // Runs even when the arguments are missing, in which case mentorId is null.
        mPresenter.mentorInfo(getActivity(), mentorId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MentorDetailCallback) {
            callback = (MentorDetailCallback) context;
        }
    }

    public interface MentorDetailCallback{
        void refreshMentorDetail(Mentor mentor);
    }
}
