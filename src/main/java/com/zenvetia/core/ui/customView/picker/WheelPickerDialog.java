package com.zenvetia.core.ui.customView.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvetia.core.R;
import com.zenvetia.core.ui.customView.wheel.WheelAdapter;

/**
 * A sheet at the bottom of the screen with one wheel over an adapter's rows; confirming reports
 * the row the wheel stopped at.
 */
public class WheelPickerDialog extends Dialog {

    public interface OnWheelSelectedListener {
        void onWheelSelected(WheelAdapter adapter, int index);
    }

    private final NumberPicker wheel;

    public WheelPickerDialog(Context context, WheelAdapter adapter, int position, OnWheelSelectedListener listener) {
        super(context, R.style.core_Dialog);
        setContentView(R.layout.core_dialog_wheel_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheel = findViewById(R.id.core_wheel);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        showItems(adapter, position);
        adapter.setObserver(() -> showItems(adapter, wheel.getValue()));
        TextView cancel = findViewById(R.id.core_wheel_cancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.core_wheel_confirm);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null && adapter.getItemsCount() > 0) {
                listener.onWheelSelected(adapter, wheel.getValue());
            }
        });
    }

    private void showItems(WheelAdapter adapter, int position) {
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(adapter.getText(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(position, texts.length - 1)));
    }
}
