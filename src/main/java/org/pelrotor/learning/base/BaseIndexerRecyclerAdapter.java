package org.pelrotor.learning.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.expandrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * A BaseRecyclerAdapter for lists sorted by a section letter (A-Z, as in the university picker).
 * Rows that share a letter form one section; StickyRecyclerHeadersDecoration draws the letter
 * above each section, and the side bar jumps with getPositionForSection. The data must already be
 * sorted by letter, so each section is one run of rows.
 */
public abstract class BaseIndexerRecyclerAdapter<VH extends BaseViewHolder, D> extends BaseRecyclerAdapter<VH, D>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    protected BaseIndexerRecyclerAdapter(Context context, List<D> dataList) {
        super(context, dataList);
    }

    /**
     * The section letter of the row at position, e.g. "B".
     */
    protected abstract String getSortLetter(int position);

    /**
     * The first row whose letter is section (letters compared without case), or -1 when no row
     * has it.
     */
    public int getPositionForSection(char section) {
        char wanted = Character.toUpperCase(section);
        for (int i = 0; i < getDataListSize(); i++) {
            if (firstLetter(i) == wanted) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The section letter as header id; -1 (no header) for the empty and end rows and rows without
     * a letter.
     */
    @Override
    public long getHeaderId(int position) {
        if (position < 0 || position >= getDataListSize()) {
            return -1;
        }
        char letter = firstLetter(position);
        return letter == 0 ? -1 : letter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        TextView header = new TextView(context);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int horizontal = dp(context, 16);
        int vertical = dp(context, 4);
        header.setPadding(horizontal, vertical, horizontal, vertical);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color));
        header.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
        return new HeaderViewHolder(header);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        char letter = firstLetter(position);
        ((TextView) viewholder.itemView).setText(letter == 0 ? "" : String.valueOf(letter));
    }

    /**
     * Upper-case first character of the row's letter, 0 when it has none.
     */
    private char firstLetter(int position) {
        String letter = getSortLetter(position);
        return TextUtils.isEmpty(letter) ? 0 : Character.toUpperCase(letter.charAt(0));
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
