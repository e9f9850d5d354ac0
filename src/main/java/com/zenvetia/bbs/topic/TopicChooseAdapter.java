package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** The topics a post can be filed under: "#title#" and how many discuss it. */
public class TopicChooseAdapter extends BaseAdapter {
    private final Context context;
    private List<TopicEntity> topics = new ArrayList<>();

    public TopicChooseAdapter(Context context) {
        this.context = context;
    }

    public void setTopics(List<TopicEntity> topics) {
        this.topics = topics == null ? new ArrayList<>() : topics;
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
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
        TopicEntity topic = topics.get(position);
        ((TextView) row.getChildAt(0)).setText("#" + topic.getTopicTitle() + "#");
        ((TextView) row.getChildAt(1)).setText(topic.getDiscussCount() + "人参与");
        return row;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DensityUtils.dpToPx(context, 12);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setTextColor(0xFF333333);
        title.setTextSize(15);
        row.addView(title);
        TextView count = new TextView(context);
        count.setTextColor(0xFF999999);
        count.setTextSize(12);
        row.addView(count);
        return row;
    }
}
