/*
 * Shows one comment section: a title, a nested comment list and a more-comments link. initUI
 * builds a CommentRecyclerAdapter for rvDataList, initEvent routes taps on the link and on list
 * items to the DetailCommentCallback, and setData fills the title and hands the list to the
 * adapter. The callback is read at tap time, so it can be set after binding.
 */
package org.pelrotor.learning.adapter.comment.detail;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.comment.list.CommentRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class DetailCommentListViewHolder<C extends Comment> extends BaseViewHolder<CommonList> {

    @BindView(R.id.tv_title_tag)
    AppCompatTextView tvTitleTag;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;

    /**
     * Created in initUI; the methods that use it skip silently while it is null.
     */
    private CommentRecyclerAdapter mAdapter;
    private DetailCommentCallback callback;

    public DetailCommentListViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_common_details_comment_list);
    }


    @Override
    protected void initUI() {
        super.initUI();
        // 设置适配器
        mAdapter = new CommentRecyclerAdapter(context);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //单机跳转至更多评论
        tvMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.moreComment();
                }
            }
        });

        // Only takes effect if mAdapter already exists, so initUI must have run before this.
        setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Comment>() {
            @Override
            public void itemClicked(Comment c, int position) {
                if(callback!=null){
                    callback.itemClicked(c, position);
                }
            }
        });
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        if(data!=null){
            tvTitleTag.setText(data.getTitle());
            // Unchecked cast: dataList is assumed to hold comments of type C. The link below shows
            // only for a non-null, non-empty list, so 0 comments hides it.
            List<C> commentList = (List<C>) data.getDataList();
            //还有更多评论
            tvMoreComment.setVisibility((commentList!=null && !commentList.isEmpty())?View.VISIBLE:View.GONE);
            //刷新评论列表
            refreshCommentList(commentList);
        }
    }

    /**
     * A null list is passed through to the adapter unchanged.
     */
    private void refreshCommentList(List<C> commentList){
        if(mAdapter!=null){
            mAdapter.setDataList(commentList);
        }
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<Comment> listener){
        if(mAdapter!=null){
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void setCallback(DetailCommentCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives item taps with the tapped comment and its position, and taps on the more-comments
     * link.
     */
    public interface DetailCommentCallback<C extends Comment>{
        void itemClicked(final C comment, int position);
        void moreComment();
    }
}
