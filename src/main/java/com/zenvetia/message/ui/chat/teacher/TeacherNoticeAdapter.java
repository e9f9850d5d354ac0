package com.zenvetia.message.ui.chat.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.message.databinding.ItemTeacherNoticeLayoutBinding;
import com.zenvetia.message.entity.TeacherNotifyEntity;

import java.util.ArrayList;
import java.util.List;

/** The head teacher's notices: the text, the time, and a dot while unread. */
public class TeacherNoticeAdapter extends BaseAdapter {

    private final Context context;
    private final List<TeacherNotifyEntity> notices = new ArrayList<>();

    public TeacherNoticeAdapter(Context context) {
        this.context = context;
    }

    /** A page of notices: the first replaces the list, the next ones are added. */
    public void updateData(List<TeacherNotifyEntity> list, boolean replace) {
        if (replace) {
            notices.clear();
        }
        notices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    /** The notice at a position of the list view (which shows a header row first), or null. */
    @Override
    public TeacherNotifyEntity getItem(int position) {
        int index = position - 1;
        return index >= 0 && index < notices.size() ? notices.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTeacherNoticeLayoutBinding binding = convertView == null
                ? ItemTeacherNoticeLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemTeacherNoticeLayoutBinding.bind(convertView);
        TeacherNotifyEntity notice = notices.get(position);
        binding.noticeContentTv.setText(notice.getContent());
        binding.timeTv.setText(notice.getCreateTime());
        binding.unreadIv.setVisibility(notice.getReadFlag() == 0 ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
