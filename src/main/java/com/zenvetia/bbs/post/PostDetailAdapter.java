package com.zenvetia.bbs.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.ItemSectionPostDetailContentBinding;
import com.zenvetia.bbs.databinding.ItemSectionPostDetailPraiseBinding;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list under a post: its floors (each with the replies it got here), or, in praise mode, who
 * praised it. A floor's praise and reply keys and its author go to the screen.
 */
public class PostDetailAdapter extends BaseAdapter {
    /** Floors and praises are loaded this many at a time. */
    public static final Integer pageSize = 20;

    private final Context context;
    private final PostDetailView view;
    private final List<PostFloorEntity> floors = new ArrayList<>();
    private final List<PostDetailPraiseEntity> praises = new ArrayList<>();
    private final Map<Integer, List<FloorReplyEntity>> replies = new HashMap<>();
    private boolean praiseMode;

    public PostDetailAdapter(Context context, PostDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void setPraiseMode(boolean praiseMode) {
        this.praiseMode = praiseMode;
    }

    public boolean isPraiseMode() {
        return praiseMode;
    }

    /** Empties the list shown (floors or praises); the other list is kept. */
    public void clearData() {
        if (praiseMode) {
            praises.clear();
        } else {
            floors.clear();
        }
        notifyDataSetChanged();
    }

    public void setFloors(List<PostFloorEntity> list) {
        floors.clear();
        addFloors(list);
    }

    public void addFloors(List<PostFloorEntity> list) {
        if (list != null) {
            floors.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addPraiseList(List<PostDetailPraiseEntity> list) {
        if (list != null) {
            praises.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Replies made on a floor's own screen, shown under that floor (the position is the floor's row). */
    public void insertFloorReplies(int position, List<FloorReplyEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int floorId = list.get(0).getPostSlaveId();
        List<FloorReplyEntity> shown = replies.get(floorId);
        if (shown == null) {
            shown = new ArrayList<>();
            replies.put(floorId, shown);
        }
        shown.addAll(list);
    }

    @Override
    public int getCount() {
        return praiseMode ? praises.size() : floors.size();
    }

    @Override
    public Object getItem(int position) {
        return praiseMode ? praises.get(position) : floors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return praiseMode ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return praiseMode ? praiseView(praises.get(position), convertView, parent)
                : floorView(floors.get(position), convertView, parent);
    }

    private View floorView(PostFloorEntity floor, View convertView, ViewGroup parent) {
        ItemSectionPostDetailContentBinding binding = convertView == null
                ? ItemSectionPostDetailContentBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSectionPostDetailContentBinding.bind(convertView);
        binding.itemSectionPostDetailContentIvAvatar.setImageURI(UserUtils.getAvatarUrl(floor.getUserId()));
        binding.itemSectionPostDetailContentIvAvatar.setOnClickListener(v -> view.toUser(floor.getUserId()));
        binding.itemSectionPostDetailContentTvName.setText(floor.getUserNickname());
        binding.itemSectionPostDetailContentTvName.setOnClickListener(v -> view.toUser(floor.getUserId()));
        binding.itemSectionPostDetailVip.setVisibility(floor.getIsVip() ? View.VISIBLE : View.GONE);
        binding.itemSectionPostDetailTeacher.setVisibility(floor.isTeacher() ? View.VISIBLE : View.GONE);
        binding.itemSectionPostDetailUserTvGrade.setText(floor.getPostFloor() + "楼");
        binding.itemSectionPostDetailContentTvTime.setText(floor.getPostTime());
        binding.itemSectionPostDetailContentTvContent.setTextWithUsers(floor.getContent(), floor.getUserInfoList());
        binding.itemSectionPostDetailContentThumbNum.setText(floor.getPraiseCount() == 0 ? "赞" : String.valueOf(floor.getPraiseCount()));
        binding.itemSectionPostDetailContentThumbNum.setSelected(floor.getIsPraise() == 1);
        binding.itemSectionPostDetailContentThumbNum.setOnClickListener(v -> view.onFloorPraise(floor));
        binding.itemSectionPostDetailContentBtnBack.setOnClickListener(v -> view.openFloor(floor.getPostSlaveId()));
        binding.getRoot().setOnClickListener(v -> view.openFloor(floor.getPostSlaveId()));
        LinearLayout replyRows = binding.getRoot().findViewById(R.id.item_section_post_detail_replies);
        replyRows.removeAllViews();
        List<FloorReplyEntity> floorReplies = replies.get(floor.getPostSlaveId());
        for (int i = 0; floorReplies != null && i < floorReplies.size(); i++) {
            FloorReplyEntity reply = floorReplies.get(i);
            TextView row = new TextView(context);
            row.setText(reply.getUserNickname() + "：" + reply.getContent());
            row.setTextColor(0xFF666666);
            row.setPadding(12, 6, 12, 6);
            replyRows.addView(row);
        }
        replyRows.setVisibility(replyRows.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    private View praiseView(PostDetailPraiseEntity praise, View convertView, ViewGroup parent) {
        ItemSectionPostDetailPraiseBinding binding = convertView == null
                ? ItemSectionPostDetailPraiseBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSectionPostDetailPraiseBinding.bind(convertView);
        binding.sivAvaterItemSectionPraise.setImageURI(UserUtils.getAvatarUrl(praise.getUserId()));
        binding.tvNameItemSectionPraise.setText(praise.getUserNickname());
        binding.getRoot().setOnClickListener(v -> view.toUser(praise.getUserId()));
        return binding.getRoot();
    }
}
