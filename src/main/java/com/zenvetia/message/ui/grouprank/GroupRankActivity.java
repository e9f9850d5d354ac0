package com.zenvetia.message.ui.grouprank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.databinding.ActivityGroupRankBinding;
import com.zenvetia.message.databinding.GroupRankItemBinding;
import com.zenvetia.message.entity.GroupRankRequestEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * One rank of a group (extra "rankRequest": which rank, the group, how many places, the day): the members in
 * order with their values, from groupChat/getGroupRank.
 */
public class GroupRankActivity extends com.zenvetia.core.ui.base.BaseActivity {

    private static final String EXTRA_REQUEST = "rankRequest";
    private ActivityGroupRankBinding binding;
    private GroupRankRequestEntity request;
    private JSONArray rows = new JSONArray();

    public static Intent newIntent(Context context, GroupRankRequestEntity request) {
        return new Intent(context, GroupRankActivity.class).putExtra(EXTRA_REQUEST, request);
    }

    public static Intent createIntent(Context context, GroupRankRequestEntity request) {
        return newIntent(context, request);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityGroupRankBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        request = (GroupRankRequestEntity) getIntent().getSerializableExtra(EXTRA_REQUEST);
        setToolbarTitle(request == null ? "" : request.getTitle());
        binding.rankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rankList.setAdapter(adapter);
        binding.noNetworkLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        if (request == null) {
            return;
        }
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "groupChat/getGroupRank")
                .addParam("groupId", request.getGroupId())
                .addParam("rankType", request.getRankType() == null ? 0 : request.getRankType().getType())
                .addParam("rankCount", request.getRankCount())
                .addParam("queryTime", request.getQueryTime() == null ? "" : request.getQueryTime())
                .addParam("classId", request.getClassId())
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        JSONArray data = response == null ? null : response.optJSONArray("data");
                        if (data == null) {
                            onError(null, null, id);
                            return;
                        }
                        rows = data;
                        binding.noNetworkLayout.setVisibility(View.GONE);
                        binding.rankList.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.rankList.setVisibility(View.GONE);
                        binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(GroupRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            JSONObject row = rows.optJSONObject(position);
            holder.row.orderText.setText(String.valueOf(position + 1));
            holder.row.userNickname.setText(row.optString("nickName"));
            holder.row.userRankValue.setText(row.optString("value"));
            holder.row.avatar.setImageURI(Uri.parse(UserUtils.getAvatarUrl(row.optInt("userId"))));
        }

        @Override
        public int getItemCount() {
            return rows.length();
        }
    };

    static class RowHolder extends RecyclerView.ViewHolder {
        final GroupRankItemBinding row;

        RowHolder(GroupRankItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
