package com.zenvetia.core.ui.customView.wheel;

import android.content.Context;

/**
 * The items of a wheel picker: how many there are and the text of each.
 */
public abstract class WheelAdapter {

    protected final Context context;
    protected final int itemLayoutRes;
    private Runnable observer;

    /** @param itemLayoutRes the layout of one row, a TextView */
    public WheelAdapter(Context context, int itemLayoutRes) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The items changed: an open picker shows them again. */
    public void notifyDataChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** Set by the picker that shows this adapter. */
    public void setObserver(Runnable observer) {
        this.observer = observer;
    }

    /** The text of the row at index, as the picker shows it. */
    public CharSequence getText(int index) {
        return getItemText(index);
    }
}
