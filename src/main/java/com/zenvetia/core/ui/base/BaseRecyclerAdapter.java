package com.zenvetia.core.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter with header views above and footer views below its items. Subclasses
 * give the items through the underscored methods, whose positions count from the first item.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Header and footer view types: far below any type a subclass uses, one per added view. */
    private static final int TYPE_FIXED_BASE = Integer.MIN_VALUE / 2;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final List<Integer> headerTypes = new ArrayList<>();
    private final List<Integer> footerTypes = new ArrayList<>();
    private int nextFixedType = TYPE_FIXED_BASE;

    public void addHeader(View view) {
        headers.add(view);
        headerTypes.add(nextFixedType++);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        footerTypes.add(nextFixedType++);
        notifyDataSetChanged();
    }

    public void removeHeader(View view) {
        int index = headers.indexOf(view);
        if (index >= 0) {
            headers.remove(index);
            headerTypes.remove(index);
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            footerTypes.remove(index);
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no item views");
    }

    public void _onBindViewHolder(VH holder, int position) {
    }

    public int _getItemCount() {
        return 0;
    }

    public int _getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return headers.size() + _getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = headers.size();
        if (position < headerCount) {
            return headerTypes.get(position);
        }
        int itemCount = _getItemCount();
        if (position < headerCount + itemCount) {
            return _getItemViewType(position - headerCount);
        }
        return footerTypes.get(position - headerCount - itemCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = headerTypes.indexOf(viewType);
        if (index >= 0) {
            return (VH) new FixedViewHolder(headers.get(index));
        }
        index = footerTypes.indexOf(viewType);
        if (index >= 0) {
            return (VH) new FixedViewHolder(footers.get(index));
        }
        return (VH) _onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int headerCount = headers.size();
        if (position >= headerCount && position < headerCount + _getItemCount()) {
            _onBindViewHolder(holder, position - headerCount);
        }
    }

    /** Holds a header or footer view, which keeps its own content. */
    static final class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
