package com.zenvetia.course.exam;

import android.view.View;

/**
 * Clicks on a list row, or on a view inside it, reported with the row's position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

    default void onItemChildClick(View view, int position) {
    }
}
