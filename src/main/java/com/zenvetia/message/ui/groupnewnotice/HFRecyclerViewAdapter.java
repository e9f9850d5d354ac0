package com.zenvetia.message.ui.groupnewnotice;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header rows above and footer rows below its items. Subclasses make and bind
 * the item rows (onCreateItemViewHolder/onBindItemViewHolder, or the content* forms when they have
 * several item types); headers and footers come from creators handed to addHeader/addFooter.
 */
public abstract class HFRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Makes the holder of one header or footer row. */
    public interface ViewHolderCreator {
        RecyclerView.ViewHolder create(ViewGroup parent);
    }

    private static final int TYPE_HEADER = -10000;
    private static final int TYPE_FOOTER = -20000;

    private final List<T> dataList = new ArrayList<>();
    private final List<ViewHolderCreator> headers = new ArrayList<>();
    private final List<ViewHolderCreator> footers = new ArrayList<>();

    /** The context is the subclasses' to keep: they make the rows. */
    public HFRecyclerViewAdapter(Context context) {
    }

    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no item rows");
    }

    public void onBindItemViewHolder(VH holder, int position) {
    }

    public VH onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public int getContentItemViewType(int position) {
        return 0;
    }

    public void onBindContentViewHolder(VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the items (none for null). */
    public void setData(List<T> list) {
        dataList.clear();
        addData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void clearData() {
        dataList.clear();
    }

    public void addHeader(ViewHolderCreator creator) {
        headers.add(creator);
    }

    public void addFooter(ViewHolderCreator creator) {
        footers.add(creator);
    }

    public void removeAllFooters() {
        footers.clear();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + dataList.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int p = position - headers.size();
        if (p < dataList.size()) {
            return getContentItemViewType(p);
        }
        return TYPE_FOOTER - (p - dataList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            return footers.get(TYPE_FOOTER - viewType).create(parent);
        }
        if (viewType <= TYPE_HEADER) {
            return headers.get(TYPE_HEADER - viewType).create(parent);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int p = position - headers.size();
        if (p >= 0 && p < dataList.size()) {
            onBindContentViewHolder((VH) holder, p);
        }
    }
}
