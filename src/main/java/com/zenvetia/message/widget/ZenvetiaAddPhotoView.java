package com.zenvetia.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.message.R;

/** The chat input's extra panel: its items (position 0: pick photos) tell the listener their position. */
public class ZenvetiaAddPhotoView extends LinearLayout {

    public interface ItemPhotoClickListener {
        void onItemPhotoClick(int position);
    }

    private ItemPhotoClickListener listener;

    public ZenvetiaAddPhotoView(Context context) {
        this(context, null);
    }

    public ZenvetiaAddPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.chat_add_photo);
        item.addView(icon, new LayoutParams(pad * 3, pad * 3));
        TextView label = new TextView(context);
        label.setText(R.string.chat_add_photo);
        item.addView(label);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemPhotoClick(0);
            }
        });
        addView(item);
    }

    public void setItemPhotoClickListener(ItemPhotoClickListener listener) {
        this.listener = listener;
    }
}
