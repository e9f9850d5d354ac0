package com.zenvetia.message.ui.activity.messagenotifylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.databinding.ItemClassMessageListBinding;

import java.util.ArrayList;
import java.util.List;

/** The class messages: where from, what, when, and a mark while unread. */
public class ClassMessageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<NotifyListItemEntity> items = new ArrayList<>();

    public ClassMessageAdapter(Context context) {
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
        ItemClassMessageListBinding row = ItemClassMessageListBinding.inflate(LayoutInflater.from(context), parent, false);
        row.getRoot().setTag(row);
        return new RecyclerView.ViewHolder(row.getRoot()) { };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemClassMessageListBinding row = (ItemClassMessageListBinding) holder.itemView.getTag();
        NotifyListItemEntity item = items.get(position);
        row.messageSourceText.setText(item.getTitle());
        row.noticeContentText.setText(item.getContent());
        row.timeText.setText(item.getCreateTime());
        row.flagIcon.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
    }
}
