package com.zenvetia.message.ui.addrbook;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.databinding.LayoutInterestedUserListItemBinding;

import java.util.List;

/** The users the user follows: avatar, name and VIP mark. It shows the list it is given as that list changes. */
public class InterestedUserAdapter extends BaseAdapter {

    private final Context context;
    private final List<MyfriendEntity> friends;

    public InterestedUserAdapter(Context context, List<MyfriendEntity> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public MyfriendEntity getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInterestedUserListItemBinding row = convertView != null ? (LayoutInterestedUserListItemBinding) convertView.getTag()
                : LayoutInterestedUserListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        row.getRoot().setTag(row);
        MyfriendEntity friend = friends.get(position);
        row.userNameText.setText(friend.getUserNickName());
        row.userHeadImage.setImageURI(!TextUtils.isEmpty(friend.getUserImg())
                ? Uri.parse(friend.getUserImg()) : Uri.parse(UserUtils.getAvatarUrl(friend.getUserId())));
        row.userVipIcon.setVisibility(friend.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        row.userTeacherIcon.setVisibility(View.GONE);
        return row.getRoot();
    }
}
