package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.RouterHelper;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

/** The topics a search found; a tap opens the topic. The list is the screen's own. */
public class NiceTopicListSearchAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<TopicEntity> topics;

    public NiceTopicListSearchAdapter(Context context, List<TopicEntity> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int _getItemCount() {
        return topics.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = (int) DensityUtils.dpToPx(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(0xFF333333);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicEntity topic = topics.get(position);
        ((TextView) holder.itemView).setText("#" + topic.getTopicTitle() + "#");
        holder.itemView.setOnClickListener(v -> RouterHelper.openTopicByTitle(topic.getTopicTitle(), ""));
    }
}
