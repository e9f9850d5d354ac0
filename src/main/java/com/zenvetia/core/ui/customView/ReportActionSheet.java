package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.R;

/**
 * A sheet at the bottom of the screen listing actions (report reasons); each action is handed
 * the sheet, and closes it when it is done.
 */
public class ReportActionSheet extends Dialog {

    public interface OnItemClickListener {
        void onClick(ReportActionSheet sheet);
    }

    private final LinearLayout items;
    private final TextView cancel;

    public ReportActionSheet(Context context) {
        super(context, R.style.core_Dialog);
        setContentView(R.layout.core_dialog_list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        items = findViewById(R.id.core_list_items);
        cancel = findViewById(R.id.core_list_cancel);
        cancel.setOnClickListener(v -> cancel());
    }

    public ReportActionSheet addItem(String text, OnItemClickListener listener) {
        TextView item = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.core_dialog_list_item, items, false);
        item.setText(text);
        item.setOnClickListener(v -> listener.onClick(this));
        items.addView(item);
        return this;
    }

    public ReportActionSheet setCancelText(String text) {
        cancel.setText(text);
        return this;
    }
}
