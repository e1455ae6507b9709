/*
 * Supplies the rows of a list of NewsDetails items on top of BaseRecyclerAdapter; every normal row
 * is an ArticleDisCoverViewHodler, which inflates its own layout.
 */
package org.pelrotor.learning.adapter.discover.article;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class ArticleDisCoverRecyclerAdapter extends BaseRecyclerAdapter<ArticleDisCoverViewHodler,NewsDetails> {


    public ArticleDisCoverRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * The same holder type is built for every viewType.
     */
    @Override
    protected ArticleDisCoverViewHodler onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new ArticleDisCoverViewHodler(parent);
    }

}
