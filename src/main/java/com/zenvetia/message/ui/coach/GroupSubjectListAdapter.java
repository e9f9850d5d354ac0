package com.zenvetia.message.ui.coach;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.ArrayList;
import java.util.List;

/** A subject's homework papers: name and whether the user has done it; a tap opens the paper (or its result). */
public class GroupSubjectListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final SubjectListView view;
    private final List<GroupHomeworkNewEntity> items = new ArrayList<>();

    public GroupSubjectListAdapter(SubjectListView view) {
        this.view = view;
    }

    public void setData(List<GroupHomeworkNewEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GroupHomeworkNewEntity> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** A paper's progress after the user came back from it. */
    public void updateCompleteStatus(int position, int status, int recordId) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setCompleteStatus(status);
            items.get(position).setRecordId(recordId);
            notifyDataSetChanged();
        }
    }

    @Override
    public int _getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_homework, parent, false)) { };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupHomeworkNewEntity homework = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.homework_name)).setText(homework.getPaperName());
        boolean done = homework.getCompleteStatus() != null && homework.getCompleteStatus() == 2;
        ((TextView) holder.itemView.findViewById(R.id.homework_status)).setText(done ? "已完成" : "去做题");
        holder.itemView.setOnClickListener(v -> view.openHomework(homework, position));
    }
}
