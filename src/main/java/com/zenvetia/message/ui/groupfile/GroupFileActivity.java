package com.zenvetia.message.ui.groupfile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.databinding.ItemGroupFileBinding;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.ui.activity.ChatFileDownloadActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/** The files sent in a group (groupChat/getGroupFiles); a tap opens the file's download page. */
public class GroupFileActivity extends BaseActivity {

    private int groupId;
    private JSONArray files = new JSONArray();
    private TextView emptyView;

    public static Intent newIntent(Context context, int groupId) {
        return new Intent(context, GroupFileActivity.class).putExtra("groupId", groupId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DataBindingUtil.setContentView(this, R.layout.activity_group_file);
        super.onCreate(savedInstanceState);
        setToolbarTitle("群文件");
        groupId = getIntent().getIntExtra("groupId", 0);
        emptyView = findViewById(R.id.group_file_empty);
        RecyclerView list = findViewById(R.id.group_file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupFiles")).addParam("groupId", groupId).build()
                .enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        files = json.optJSONArray("data") == null ? new JSONArray() : json.optJSONArray("data");
                        emptyView.setText("群里还没有文件");
                        emptyView.setVisibility(files.length() == 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        emptyView.setText("加载失败，请稍后再试");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void openFile(JSONObject file) {
        ChatMessageToUserEntity message = new ChatMessageToUserEntity();
        message.setMessageId(file.optInt("messageId"));
        message.setFileUrl(file.optString("fileUrl"));
        message.setFileName(file.optString("fileName"));
        message.setFileSize(file.optLong("fileSize"));
        message.setSendTime(file.optString("sendTime"));
        ARouter.getInstance().build("/message/ChatFileDownloadActivity").withParcelable("chatMsgEntity", message).navigation(this);
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGroupFileBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_file, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemGroupFileBinding row = DataBindingUtil.getBinding(holder.itemView);
            final JSONObject file = files.optJSONObject(position);
            row.tvNameItemGroupFile.setText(file.optString("nickName"));
            row.tvTimeItemGroupFile.setText(file.optString("sendTime"));
            row.tvFileNameItemGroupFile.setText(file.optString("fileName"));
            row.tvFileSizeItemGroupFile.setText(DensityUtils.formatFileSize(file.optLong("fileSize")));
            String name = file.optString("fileName");
            row.tvFileTypeItemGroupFile.setText(name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toUpperCase() : "");
            row.sivFileIconItemGroupFile.setImageURI(Uri.parse("res:///" + ChatFileDownloadActivity.getFileIcon(name)));
            row.sdvAvaterItemGroupFile.setImageURI(Uri.parse(UserUtils.getAvatarUrl(file.optInt("userId"))));
            holder.itemView.setOnClickListener(v -> openFile(file));
        }

        @Override
        public int getItemCount() {
            return files.length();
        }
    };
}
