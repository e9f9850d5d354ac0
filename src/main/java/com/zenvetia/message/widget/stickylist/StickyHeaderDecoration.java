package com.zenvetia.message.widget.stickylist;

import android.content.Context;

import com.zenvetia.message.ui.chat.at.MemberItem;

import java.util.List;

/** The member list's letter headers (A, B, ... #). */
public class StickyHeaderDecoration extends HeaderDecoration<MemberItem> {

    public StickyHeaderDecoration(Context context, List<MemberItem> data) {
        super(data);
    }

    @Override
    protected String titleOf(MemberItem item) {
        return item.getIndex();
    }
}
