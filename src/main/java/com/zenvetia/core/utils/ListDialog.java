package com.zenvetia.core.utils;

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
 * A sheet at the bottom of the screen with a list of choices and a cancel button. A choice is
 * reported by position and closes the sheet.
 */
public class ListDialog {

    public interface ItemClickListener {
        void onItemClick(int position);

        /** The sheet closed, after a choice, the cancel button or a back press. */
        default void onDismiss() {
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence cancelText;
        private String[] items = new String[0];
        private boolean cancelable = true;
        private ItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelText(CharSequence text) {
            this.cancelText = text;
            return this;
        }

        public Builder setItems(String... items) {
            this.items = items == null ? new String[0] : items;
            return this;
        }

        /** False keeps the sheet open on a touch outside it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnItemClickListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog create() {
            final Dialog dialog = new Dialog(context, R.style.core_Dialog);
            dialog.setContentView(R.layout.core_dialog_list);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            LinearLayout container = dialog.findViewById(R.id.core_list_items);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < items.length; i++) {
                TextView item = (TextView) inflater.inflate(R.layout.core_dialog_list_item, container, false);
                item.setText(items[i]);
                final int position = i;
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    dialog.dismiss();
                });
                container.addView(item);
            }
            TextView cancel = dialog.findViewById(R.id.core_list_cancel);
            if (cancelText != null) {
                cancel.setText(cancelText);
            }
            cancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });
            return dialog;
        }
    }
}
