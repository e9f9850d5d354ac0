package com.zenvetia.message.ui.groupnotice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.databinding.ActivityGrourpNoticeBinding;
import com.zenvetia.message.databinding.ItemGroupNoticeBinding;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.im.common.IMDBHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A group's notices (groupChat/getGroupNotices), newest first; the newest is kept as the group's notice. A
 * dismissed group shows its empty page.
 */
public class GroupNoticeActivity extends BaseActivity {

    private ActivityGrourpNoticeBinding binding;
    private int groupId;
    private JSONArray notices = new JSONArray();

    public static Intent newIntent(Context context, long groupId, boolean isManager, GroupEntity group, GroupBulletinEntity bulletin) {
        return new Intent(context, GroupNoticeActivity.class).putExtra("groupId", (int) groupId)
                .putExtra("isManager", isManager).putExtra("group", group).putExtra("bulletin", bulletin);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grourp_notice);
        super.onCreate(savedInstanceState);
        setToolbarTitle("群公告");
        groupId = getIntent().getIntExtra("groupId", 0);
        GroupEntity group = getIntent().getParcelableExtra("group");
        if (group != null && group.getGroupStatus() == 2) {
            binding.nullGroupLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.noNetworkLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupNotices")).addParam("groupId", groupId).build()
                .enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        notices = json.optJSONArray("data") == null ? new JSONArray() : json.optJSONArray("data");
                        binding.noNetworkLayout.setVisibility(View.GONE);
                        binding.noBulletinLayout.setVisibility(notices.length() == 0 ? View.VISIBLE : View.GONE);
                        binding.recyclerView.setVisibility(notices.length() == 0 ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        if (notices.length() > 0) {
                            GroupBulletinEntity newest = new GroupBulletinEntity();
                            newest.setGroupId(groupId);
                            newest.setContent(notices.optJSONObject(0).optString("content"));
                            IMDBHelper.saveGroupAnnouncement(GroupNoticeActivity.this, newest);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGroupNoticeBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_notice, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemGroupNoticeBinding row = DataBindingUtil.getBinding(holder.itemView);
            JSONObject notice = notices.optJSONObject(position);
            row.tvNameItemGroupNotice.setText(notice.optString("nickName"));
            row.tvTimeItemGroupNotice.setText(notice.optString("createTime"));
            row.tvContentItemGroupNotice.setText(notice.optString("content"));
            row.sdvAvaterItemGroupNotice.setImageURI(Uri.parse(UserUtils.getAvatarUrl(notice.optInt("userId"))));
        }

        @Override
        public int getItemCount() {
            return notices.length();
        }
    };
}
