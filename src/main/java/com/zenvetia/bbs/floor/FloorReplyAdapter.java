package com.zenvetia.bbs.floor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.List;

/**
 * The replies on a floor. A tap replies to the reply's author; a long press on one's own reply
 * offers to delete it.
 */
public class FloorReplyAdapter extends BaseAdapter {
    private final PostFloorActivity activity;
    private final List<FloorReplyEntity> replies;

    public FloorReplyAdapter(PostFloorActivity activity, List<FloorReplyEntity> replies) {
        this.activity = activity;
        this.replies = replies;
    }

    public List<FloorReplyEntity> getReplies() {
        return replies;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloorReplyEntity reply = replies.get(position);
        FeedBackItemView view = convertView instanceof FeedBackItemView ? (FeedBackItemView) convertView : new FeedBackItemView(activity);
        int padding = (int) DensityUtils.dpToPx(activity, 12);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setEntity(reply);
        view.setOnClickListener(v -> activity.onReplyClick(reply));
        view.setOnLongClickListener(v -> {
            if (reply.getUserId() != UserUtils.getIntUserId(activity)) {
                return false;
            }
            activity.showDeleteReplyDialog(reply);
            return true;
        });
        return view;
    }
}
