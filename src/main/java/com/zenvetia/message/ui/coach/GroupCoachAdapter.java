package com.zenvetia.message.ui.coach;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.GroupCoachEntity;

import java.util.ArrayList;
import java.util.List;

/** The coaching subjects: name and number of papers; a tap opens the subject's papers. */
public class GroupCoachAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final GroupCoachView view;
    private final List<GroupCoachEntity> items = new ArrayList<>();

    public GroupCoachAdapter(GroupCoachView view) {
        this.view = view;
    }

    public void addData(List<GroupCoachEntity> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int _getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_coach, parent, false)) { };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupCoachEntity entity = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.coach_subject_name)).setText(entity.getSubjectName());
        ((TextView) holder.itemView.findViewById(R.id.coach_paper_count)).setText(entity.getPaperCount() + "套练习");
        holder.itemView.setOnClickListener(v -> view.onPaperClick(entity, position));
    }
}
