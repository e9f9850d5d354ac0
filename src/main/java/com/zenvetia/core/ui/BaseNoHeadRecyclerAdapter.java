package com.zenvetia.core.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.exam.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, without headers or footers.
 */
public abstract class BaseNoHeadRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private final List<T> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseNoHeadRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public BaseNoHeadRecyclerAdapter(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
    }

    /** Replaces the items. */
    public void setData(List<? extends T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Adds items after the current ones. */
    public void appendRecords(List<? extends T> data) {
        if (data != null) {
            int start = dataList.size();
            dataList.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
