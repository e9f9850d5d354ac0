package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.entity.PraiseEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.databinding.ActivityLikeMeItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The likes the user got: who liked, when, and what. */
public class PraiseAdapter extends BaseAdapter {

    private final Context context;
    private final List<PraiseEntity> items = new ArrayList<>();

    public PraiseAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PraiseEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PraiseEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityLikeMeItemBinding row = convertView != null ? (ActivityLikeMeItemBinding) convertView.getTag()
                : ActivityLikeMeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        row.getRoot().setTag(row);
        PraiseEntity item = items.get(position);
        row.titleText.setText(item.getUserNickname() + " 赞了你 " + item.getCreateTime());
        row.contentText.setText(item.getContent());
        row.image.setImageURI(Uri.parse(UserUtils.getAvatarUrl(item.getUserId())));
        return row.getRoot();
    }
}
