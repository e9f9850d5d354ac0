package com.zenvetia.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.R;

/**
 * The app's confirm dialog: a title, a message and up to two buttons (negative on the left,
 * positive on the right).
 */
public class DialogUtils {

    /** A button listener that is handed the dialog and closes it itself when it is done. */
    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }

    public static class DialogBuilder {
        private final Context context;
        private final int themeRes;
        private CharSequence title;
        private CharSequence message;
        private int messageGravity = Gravity.CENTER;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private int positiveTextColorRes;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private ConfirmListener positiveDialogListener;
        private ConfirmListener negativeDialogListener;

        public DialogBuilder(Context context) {
            this(context, R.style.core_Dialog);
        }

        /** A dialog in the given theme instead of the app's dialog theme. */
        public DialogBuilder(Context context, int themeRes) {
            this.context = context;
            this.themeRes = themeRes;
        }

        public DialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setTitle(int resId) {
            return setTitle(context.getString(resId));
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        public DialogBuilder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public DialogBuilder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public DialogBuilder setPositiveText(int resId) {
            return setPositiveText(context.getString(resId));
        }

        public DialogBuilder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public DialogBuilder setNegativeText(int resId) {
            return setNegativeText(context.getString(resId));
        }

        /** The positive button's text colour, a colour resource. */
        public DialogBuilder setPositiveTextColor(int colorRes) {
            this.positiveTextColorRes = colorRes;
            return this;
        }

        /** Called on the positive button; the dialog then closes. */
        public DialogBuilder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /** Called on the negative button; the dialog then closes. */
        public DialogBuilder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Called on the positive button with the dialog, which stays open until it is dismissed. */
        public DialogBuilder setPositiveDialogListener(ConfirmListener listener) {
            this.positiveDialogListener = listener;
            return this;
        }

        /** Called on the negative button with the dialog, which stays open until it is dismissed. */
        public DialogBuilder setNegativeDialogListener(ConfirmListener listener) {
            this.negativeDialogListener = listener;
            return this;
        }

        public Dialog create() {
            final Dialog dialog = new Dialog(context, themeRes);
            dialog.setContentView(R.layout.core_dialog_confirm);

            TextView titleView = dialog.findViewById(R.id.core_dialog_title);
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            TextView messageView = dialog.findViewById(R.id.core_dialog_message);
            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
                messageView.setGravity(messageGravity);
            }

            TextView positiveView = dialog.findViewById(R.id.core_dialog_positive);
            if (!TextUtils.isEmpty(positiveText)) {
                positiveView.setText(positiveText);
            }
            if (positiveTextColorRes != 0) {
                positiveView.setTextColor(ContextCompat.getColor(context, positiveTextColorRes));
            }
            positiveView.setOnClickListener(v -> {
                if (positiveDialogListener != null) {
                    positiveDialogListener.onConfirm(dialog);
                    return;
                }
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dialog.dismiss();
            });

            TextView negativeView = dialog.findViewById(R.id.core_dialog_negative);
            if (TextUtils.isEmpty(negativeText)) {
                negativeView.setVisibility(View.GONE);
                dialog.findViewById(R.id.core_dialog_button_divider).setVisibility(View.GONE);
            } else {
                negativeView.setText(negativeText);
            }
            negativeView.setOnClickListener(v -> {
                if (negativeDialogListener != null) {
                    negativeDialogListener.onConfirm(dialog);
                    return;
                }
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dialog.dismiss();
            });
            return dialog;
        }
    }
}
