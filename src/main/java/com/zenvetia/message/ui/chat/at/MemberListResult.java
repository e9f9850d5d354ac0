package com.zenvetia.message.ui.chat.at;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.List;

/** A group's members sorted by their index letters, the letters in use, and the members' users by IM id. */
public class MemberListResult {

    private final List<MemberItem> members;
    private final List<String> indexes;
    private final SparseArray<UserInfoEntity> userInfoMap;

    public MemberListResult(List<MemberItem> members, List<String> indexes, SparseArray<UserInfoEntity> userInfoMap) {
        this.members = members;
        this.indexes = indexes;
        this.userInfoMap = userInfoMap;
    }

    public List<MemberItem> getMembers() {
        return members;
    }

    public List<String> getIndexes() {
        return indexes;
    }

    public SparseArray<UserInfoEntity> getUserInfoMap() {
        return userInfoMap;
    }
}
