package com.zenvetia.bbs.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;

/** The one-row page a list shows when it has nothing: a picture and a line of text, below its headers. */
public class EmptyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int imageRes;
    private String emptyText;
    private TextView textView;

    public EmptyAdapter(Context context, int imageRes, String emptyText) {
        this.context = context;
        this.imageRes = imageRes;
        this.emptyText = emptyText;
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public int _getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) DensityUtils.dpToPx(context, 40);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        layout.addView(textView);
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        textView.setText(emptyText);
    }
}
