package com.zenvetia.message.ui.chat.at;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;

/** A member as the member list shows it: the member, the name shown, and its A-Z index letter ("#" for others). */
public class MemberItem {

    private final GroupMemberEntity member;
    private final String name;
    private final String index;

    public MemberItem(GroupMemberEntity member, String name, String index) {
        this.member = member;
        this.name = name;
        this.index = index;
    }

    public GroupMemberEntity getMember() {
        return member;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }
}
