package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.TopicListEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

/** The topic list: one "#title#" a row. The list is the screen's own, so rows follow its changes. */
public class TopicListAdapter extends BaseAdapter {
    private final Context context;
    private final List<TopicListEntity> topics;

    public TopicListAdapter(Context context, List<TopicListEntity> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) DensityUtils.dpToPx(context, 14);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(0xFF333333);
        row.setTextSize(15);
        row.setText("#" + topics.get(position).getTopicTitle() + "#");
        return row;
    }
}
