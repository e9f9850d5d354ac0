package com.melsanor.internal.imsdk.imservice.model;

import java.util.List;

/** The answer to removing members from a group: the group, and the IM ids that were removed. */
public class GroupMemberKickRespModel {

    private final int groupId;
    private final List<Integer> kickedIds;

    public GroupMemberKickRespModel(int groupId, List<Integer> kickedIds) {
        this.groupId = groupId;
        this.kickedIds = kickedIds;
    }

    public int getGroupId() {
        return groupId;
    }

    public List<Integer> getKickedIds() {
        return kickedIds;
    }
}
