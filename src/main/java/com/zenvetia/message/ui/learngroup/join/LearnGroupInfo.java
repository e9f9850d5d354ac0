package com.zenvetia.message.ui.learngroup.join;

import com.zenvetia.core.IKeepEntity;

/** A study group one may join: its name, portrait, creator and how full it is. */
public class LearnGroupInfo implements IKeepEntity {

    private int groupId;
    private String groupName;
    private String avatar;
    private String creatorName;
    private int memberCount;
    private int maxMemberCount;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }
}
