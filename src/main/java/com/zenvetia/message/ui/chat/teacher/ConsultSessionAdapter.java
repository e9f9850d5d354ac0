package com.zenvetia.message.ui.chat.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.message.databinding.ItemConlsultListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/** The orders a student can consult the head teacher about: the order's name and its unread messages. */
public class ConsultSessionAdapter extends BaseAdapter {

    private final Context context;
    private List<ConsultSessionEntity> sessions;

    public ConsultSessionAdapter(Context context, List<ConsultSessionEntity> sessions) {
        this.context = context;
        this.sessions = sessions == null ? new ArrayList<>() : sessions;
    }

    public void updateSessions(List<ConsultSessionEntity> sessions) {
        this.sessions = sessions == null ? new ArrayList<>() : sessions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public ConsultSessionEntity getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemConlsultListLayoutBinding binding = convertView == null
                ? ItemConlsultListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemConlsultListLayoutBinding.bind(convertView);
        ConsultSessionEntity session = getItem(position);
        binding.majorName.setText(session.getSessionName());
        int unread = session.getUnreadCount();
        binding.messageCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.messageCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        return binding.getRoot();
    }
}
