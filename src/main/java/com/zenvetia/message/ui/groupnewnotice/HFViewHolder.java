package com.zenvetia.message.ui.groupnewnotice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The holder of a header or footer row of {@link HFRecyclerViewAdapter}: the view as it is. */
public class HFViewHolder extends RecyclerView.ViewHolder {

    public HFViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
