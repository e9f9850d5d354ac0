package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.databinding.FragmentMyFollowBinding;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.happy.cloud.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The users the signed-in user follows (MyFriendActivity's first tab): avatar, name, signature and
 * the VIP mark; an empty list or a failed load shows the empty tip.
 */
public class MyFollowFragment extends Fragment {

    private FragmentMyFollowBinding binding;
    private final List<MyfriendEntity> users = new ArrayList<>();
    private final FollowAdapter adapter = new FollowAdapter();

    /** The list's address: the follows. */
    protected String listPath() {
        return "appServer/user/getFollowList";
    }

    protected int emptyTip() {
        return R.string.app_follow_empty;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyFollowBinding.inflate(inflater, container, false);
        binding.followList.setAdapter(adapter);
        binding.emptyTips.setText(emptyTip());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HttpRequestFactory.post()
                .url(NetEnv.getBaseApiUrl() + listPath())
                .addParam("userId", AccountUtils.getCurrentUserId(requireContext()))
                .build()
                .enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        JSONArray data = response == null ? null : response.optJSONArray("data");
                        List<MyfriendEntity> list = data == null ? null
                                : JsonUtils.fromJsonList(data.toString(), new TypeToken<List<MyfriendEntity>>() {
                        });
                        show(list);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        show(null);
                    }
                });
    }

    private void show(List<MyfriendEntity> list) {
        if (binding == null) {
            return;
        }
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        adapter.notifyDataSetChanged();
        binding.emptyLayout.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        binding.followList.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class FollowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.my_follow_item, parent, false);
            MyfriendEntity user = users.get(position);
            ((TextView) view.findViewById(R.id.tv_user_name)).setText(user.getUserNickName());
            ((TextView) view.findViewById(R.id.tv_user_signature)).setText(user.getSignature());
            ((SimpleDraweeView) view.findViewById(R.id.iv_user_picture)).setImageURI(user.getUserImg());
            view.findViewById(R.id.iv_user_vip).setVisibility(user.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
