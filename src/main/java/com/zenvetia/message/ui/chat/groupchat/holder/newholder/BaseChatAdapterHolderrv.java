package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the chat list. */
public class BaseChatAdapterHolderrv extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseChatAdapterHolderrv(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }
}
