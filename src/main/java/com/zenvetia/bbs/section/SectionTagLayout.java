package com.zenvetia.bbs.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A section's tabs: "全部" (the parent section) and one tab a child section. A tap selects the tab
 * and tells the listener which section it stands for.
 */
public class SectionTagLayout extends HorizontalScrollView {

    public interface OnAlbumClickListener {
        void onAlbumClick(AlbumTag item);

        /** A post label (a tag posts are filed under) was chosen. */
        void onPostLabelClick(String label);
    }

    private final LinearLayout tagRow;
    private final List<AlbumTag> tags = new ArrayList<>();
    private OnAlbumClickListener listener;
    private int selectedChildId;

    public SectionTagLayout(Context context) {
        this(context, null);
    }

    public SectionTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tagRow = new LinearLayout(context);
        tagRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tagRow);
    }

    public void setHandleClick(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    /** The child sections; "全部" comes first and stands for their parent. */
    public void setAlbumTag(List<AlbumTag> children) {
        tags.clear();
        if (children != null && !children.isEmpty()) {
            AlbumTag all = new AlbumTag();
            all.setAlbumParentId(children.get(0).getAlbumParentId());
            all.setAlbumName("全部");
            tags.add(all);
            tags.addAll(children);
        }
    }

    /** Shows the tabs with "全部" selected. */
    public void refreshTags() {
        selectedChildId = 0;
        drawTags();
    }

    public void setSelectedAlbumTag(List<AlbumTag> children, int childId) {
        setAlbumTag(children);
        selectedChildId = childId;
        drawTags();
    }

    private void drawTags() {
        tagRow.removeAllViews();
        int padding = (int) DensityUtils.dpToPx(getContext(), 12);
        for (AlbumTag tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag.getAlbumName());
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            boolean selected = tag.getAlbumChildId() == selectedChildId;
            view.setSelected(selected);
            view.setTextColor(selected ? 0xFFCE0000 : 0xFF666666);
            view.setOnClickListener(v -> {
                selectedChildId = tag.getAlbumChildId();
                drawTags();
                if (listener != null) {
                    listener.onAlbumClick(tag);
                }
            });
            tagRow.addView(view);
        }
        setVisibility(tags.isEmpty() ? GONE : VISIBLE);
    }
}
