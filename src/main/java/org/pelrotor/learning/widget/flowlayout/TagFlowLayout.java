package org.pelrotor.learning.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.TreeSet;

/**
 * FlowLayout of selectable tags built by a TagAdapter. Tapping a tag selects it, tapping it again
 * unselects it. At most maxSelectCount tags can be selected (1 unless set; a negative count means
 * no limit). When the limit is 1 and one tag is selected, tapping another moves the selection to
 * it, unless setMaxSelectOneSwitch(false); otherwise a tap that would go over the limit is
 * refused, and isSelectable() reports that. A selected tag is in the checked and selected
 * drawable states, so tag views can style themselves with selectors.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> tagAdapter;
    private final Set<Integer> selectedPositions = new TreeSet<>();
    private int maxSelectCount = 1;
    private boolean maxSelectOneSwitch = true;

    /**
     * Whether the last tapped tag could change its selection; true before any tap.
     */
    private boolean selectable = true;

    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the adapter's tags, with its pre-selected positions selected.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        if (tagAdapter != null) {
            tagAdapter.setOnDataChangedListener(null);
        }
        tagAdapter = adapter;
        if (tagAdapter != null) {
            tagAdapter.setOnDataChangedListener(this);
        }
        rebuildTags();
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    @Override
    public void onChanged() {
        rebuildTags();
    }

    private void rebuildTags() {
        removeAllViews();
        selectedPositions.clear();
        if (tagAdapter == null) {
            return;
        }
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        int count = tagAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tagView = buildTagView(i);
            TagView container = new TagView(getContext());
            MarginLayoutParams containerParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                containerParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            // The tag takes its state from the container and leaves the taps to it.
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            container.addView(tagView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(container, containerParams);
            if (preChecked.contains(i)) {
                container.setChecked(true);
                selectedPositions.add(i);
            }
            final int position = i;
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped((TagView) v, position);
                }
            });
        }
        syncAdapterSelection();
    }

    @SuppressWarnings("unchecked")
    private View buildTagView(int position) {
        TagAdapter<Object> adapter = (TagAdapter<Object>) tagAdapter;
        return adapter.getView(this, position, adapter.getItem(position));
    }

    /**
     * Works out whether the tap may change the selection, lets the click listener see it (a false
     * answer keeps the selection as it is), then toggles the tag and reports the new selection.
     */
    private void onTagTapped(TagView view, int position) {
        selectable = canToggle(position);
        boolean proceed = onTagClickListener == null || onTagClickListener.onTagClick(view, position, this);
        if (!selectable || !proceed) {
            return;
        }
        if (selectedPositions.contains(position)) {
            view.setChecked(false);
            selectedPositions.remove(position);
        } else {
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                int previous = selectedPositions.iterator().next();
                View previousView = getChildAt(previous);
                if (previousView instanceof TagView) {
                    ((TagView) previousView).setChecked(false);
                }
                selectedPositions.clear();
            }
            view.setChecked(true);
            selectedPositions.add(position);
        }
        syncAdapterSelection();
        if (onSelectListener != null) {
            onSelectListener.onSelected(new TreeSet<>(selectedPositions));
        }
    }

    private boolean canToggle(int position) {
        if (selectedPositions.contains(position) || maxSelectCount < 0) {
            return true;
        }
        if (selectedPositions.size() < maxSelectCount) {
            return true;
        }
        return maxSelectCount == 1 && selectedPositions.size() == 1 && maxSelectOneSwitch;
    }

    private void syncAdapterSelection() {
        if (tagAdapter != null) {
            Set<Integer> adapterSelection = tagAdapter.getPreCheckedList();
            adapterSelection.clear();
            adapterSelection.addAll(selectedPositions);
        }
    }

    /**
     * A copy of the selected positions in ascending order.
     */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selectedPositions);
    }

    /**
     * False when the last tapped tag could not be selected because the limit was reached.
     */
    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Sets the selection limit. Tags already selected stay selected even above a lower limit; only
     * new selections are refused until the count is below it.
     */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    /**
     * With a limit of 1, true lets a tap move the single selection to another tag; false refuses
     * the tap instead.
     */
    public void setMaxSelectOneSwitch(boolean maxSelectOneSwitch) {
        this.maxSelectOneSwitch = maxSelectOneSwitch;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Told the selected positions after every tap that changed them.
     */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /**
     * Told of every tap on a tag, with the tag's container view. Returning false keeps the
     * selection unchanged.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Container of one tag view that carries the checked state (and mirrors it as selected).
     */
    private static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECKED_STATE_SET);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
