package com.zenvetia.message.ui.chat.groupmember;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members in a grid: avatar and name (group nickname, else the user's). In the details' short form
 * (brief) at most MAX_BRIEF members show, and a group that is no study group ends with a "more" cell; a study
 * group's cell without a member (its IM id 0) is the invite cell.
 */
public class GroupMemberAdapter extends BaseAdapter {

    public static final int MAX_BRIEF = 9;

    private final Context context;
    private final int layoutRes;
    private final boolean brief;
    private final List<GroupMemberEntity> members = new ArrayList<>();
    private SparseArray<UserInfoEntity> infos = new SparseArray<>();
    private boolean teamGroup;

    public GroupMemberAdapter(Context context, int layoutRes, boolean brief) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.brief = brief;
    }

    public void setTeamGroup(boolean teamGroup) {
        this.teamGroup = teamGroup;
    }

    public void setMembers(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> userInfos) {
        members.clear();
        members.addAll(list);
        infos = userInfos == null ? new SparseArray<>() : userInfos;
        notifyDataSetChanged();
    }

    /** The members with these IM ids leave the grid. */
    public void removeMembers(List<GroupMemberEntity> removed) {
        for (GroupMemberEntity gone : removed) {
            for (int i = members.size() - 1; i >= 0; i--) {
                if (members.get(i).getUserImId() == gone.getUserImId() && gone.getUserImId() != 0) {
                    members.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Members shown take these members' new details (matched by IM id). */
    public void updateMembers(List<GroupMemberEntity> changed) {
        for (GroupMemberEntity member : changed) {
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getUserImId() == member.getUserImId()) {
                    members.set(i, member);
                }
            }
        }
        notifyDataSetChanged();
    }

    private boolean hasMoreCell() {
        return brief && !teamGroup && !members.isEmpty();
    }

    private int shownMembers() {
        return brief ? Math.min(members.size(), hasMoreCell() ? MAX_BRIEF - 1 : MAX_BRIEF) : members.size();
    }

    @Override
    public int getCount() {
        return shownMembers() + (hasMoreCell() ? 1 : 0);
    }

    /** The member of a cell; the "more" cell is a member without an IM id. */
    @Override
    public GroupMemberEntity getItem(int position) {
        if (position < shownMembers()) {
            return members.get(position);
        }
        return position < getCount() ? new GroupMemberEntity() : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        GroupMemberEntity member = getItem(position);
        SimpleDraweeView avatar = view.findViewById(R.id.member_avatar);
        TextView name = view.findViewById(R.id.member_name);
        if (member == null || member.getUserImId() == 0) {
            avatar.setImageURI(Uri.parse("res:///" + R.drawable.group_member_more));
            name.setText(teamGroup ? "邀请" : "更多");
            return view;
        }
        UserInfoEntity user = infos.get(member.getUserImId());
        String shown = !TextUtils.isEmpty(member.getGroupNickName()) ? member.getGroupNickName()
                : !TextUtils.isEmpty(member.getNickName()) ? member.getNickName() : user == null ? "" : user.getNickName();
        name.setText(shown);
        avatar.setImageURI(user != null && user.getUserId() > 0 ? Uri.parse(UserUtils.getAvatarUrl(user.getUserId()))
                : Uri.parse("res:///" + R.drawable.im_button_avatar_default));
        return view;
    }
}
