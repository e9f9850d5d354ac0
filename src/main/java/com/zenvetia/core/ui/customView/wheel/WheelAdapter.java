package com.zenvetia.core.ui.customView.wheel;

import android.content.Context;

/**
 * The items of a wheel picker: how many there are and the text of each.
 */
public abstract class WheelAdapter {

    protected final Context context;
    protected final int itemLayoutRes;

    /** @param itemLayoutRes the layout of one row, a TextView */
    public WheelAdapter(Context context, int itemLayoutRes) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The text of the row at index, as the picker shows it. */
    public CharSequence getText(int index) {
        return getItemText(index);
    }
}
