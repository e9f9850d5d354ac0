package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.databinding.ItemMessageNotifyListBinding;

import java.util.ArrayList;
import java.util.List;

/** One kind of notices (the caller picks the messageType it loads): title, content, time, and a mark while unread. */
public class MessageNotifyListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<NotifyListItemEntity> items = new ArrayList<>();

    public MessageNotifyListAdapter(Context context, int messageType) {
        this.context = context;
    }

    public void updateList(List<NotifyListItemEntity> list) {
        items.clear();
        items.addAll(list);
    }

    public void appendList(List<NotifyListItemEntity> list) {
        items.addAll(list);
    }

    @Override
    public int _getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageNotifyListBinding row = ItemMessageNotifyListBinding.inflate(LayoutInflater.from(context), parent, false);
        row.getRoot().setTag(row);
        return new RecyclerView.ViewHolder(row.getRoot()) { };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMessageNotifyListBinding row = (ItemMessageNotifyListBinding) holder.itemView.getTag();
        NotifyListItemEntity item = items.get(position);
        row.titleTv.setText(item.getTitle());
        row.sourceTv.setText(item.getContent());
        row.timeTv.setText(item.getCreateTime());
        row.flagIv.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
    }
}
