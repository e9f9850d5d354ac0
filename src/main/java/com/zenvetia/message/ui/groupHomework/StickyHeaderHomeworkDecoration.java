package com.zenvetia.message.ui.groupHomework;

import android.content.Context;

import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.zenvetia.message.widget.stickylist.HeaderDecoration;

import java.util.List;

/** The group homework list's headers: the day each paper was given out. */
public class StickyHeaderHomeworkDecoration extends HeaderDecoration<GroupHomeworkNewEntity> {

    public StickyHeaderHomeworkDecoration(Context context, List<GroupHomeworkNewEntity> data) {
        super(data);
    }

    public void setHeaderBackgroundColor(int color) {
        setHeaderColor(color);
    }

    public void setHeaderTextColor(int color) {
        setTextColor(color);
    }

    public void setHeaderTextSize(int size) {
        setTextSize(size);
    }

    @Override
    protected String titleOf(GroupHomeworkNewEntity item) {
        return item.getPublishDate();
    }
}
