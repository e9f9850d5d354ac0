package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.NiceTopicListClassifyEntity;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The topic classes, each opening to its first topics and, after five, a "查看更多" row (child 5)
 * that the screen turns into the class's own list.
 */
public class NiceTopicListClassifyAdapter extends BaseExpandableListAdapter {
    /** How many topics there are in all (class 0). */
    public static int topicTotal;
    private final Context context;
    private final Map<String, List<TopicEntity>> topicsByClassify;
    private List<NiceTopicListClassifyEntity> classifies;

    public NiceTopicListClassifyAdapter(Context context, List<NiceTopicListClassifyEntity> classifies,
                                        Map<String, List<TopicEntity>> topicsByClassify) {
        this.context = context;
        this.classifies = classifies;
        this.topicsByClassify = topicsByClassify;
    }

    public void setClassifies(List<NiceTopicListClassifyEntity> classifies) {
        this.classifies = classifies == null ? new ArrayList<>() : classifies;
        notifyDataSetChanged();
    }

    private List<TopicEntity> topicsOf(int group) {
        List<TopicEntity> topics = topicsByClassify.get(classifies.get(group).classifyId + "");
        return topics == null ? new ArrayList<>() : topics;
    }

    @Override
    public int getGroupCount() {
        return classifies == null ? 0 : classifies.size();
    }

    @Override
    public int getChildrenCount(int group) {
        int size = Math.min(topicsOf(group).size(), NiceTopicListPresenter.CLASSIFY_SIZE);
        return size == NiceTopicListPresenter.CLASSIFY_SIZE ? size + 1 : size;
    }

    @Override
    public Object getGroup(int group) {
        return classifies.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return child < topicsOf(group).size() ? topicsOf(group).get(child) : null;
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = row(convertView, 15, 0xFF333333);
        NiceTopicListClassifyEntity classify = classifies.get(group);
        view.setText(classify.classifyId == 0 && topicTotal > 0 ? classify.classifyName + "（" + topicTotal + "）" : classify.classifyName);
        return view;
    }

    @Override
    public View getChildView(int group, int child, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = row(convertView, 14, 0xFF666666);
        view.setText(child == NiceTopicListPresenter.CLASSIFY_SIZE ? "查看更多" : "#" + topicsOf(group).get(child).getTopicTitle() + "#");
        return view;
    }

    private TextView row(View convertView, int textSize, int color) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) DensityUtils.dpToPx(context, 12);
        view.setPadding(padding * 2, padding, padding, padding);
        view.setTextSize(textSize);
        view.setTextColor(color);
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }
}
