/*
 * Gives BaseRecyclerAdapter a new NewsViewHolder for every normal row and ignores viewType, so all
 * normal rows share one layout.
 */
package org.pelrotor.learning.adapter.school;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class SchoolNewsRecyclerAdapter extends BaseRecyclerAdapter<NewsViewHolder, NewsDetails> {


    public SchoolNewsRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected NewsViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(parent);
    }
}
