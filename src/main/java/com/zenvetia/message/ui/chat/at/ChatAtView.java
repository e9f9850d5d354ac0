package com.zenvetia.message.ui.chat.at;

import java.util.List;

/** The member list (and @-mention picker) as its presenter sees it. */
public interface ChatAtView {

    /** The members matching a search (empty: none). */
    void showMemberList(List<MemberItem> members);

    /** The group's members (null: they could not be had). */
    void onMemberListLoaded(MemberListResult memberListResult);
}
