package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;

/** A group chat screen: a long press on a member's avatar (to mention the member). */
public interface GroupMessageListener {
    void onAvatarLongClick(GroupMemberEntity member);
}
