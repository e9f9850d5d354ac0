package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zenvetia.core.R;

/**
 * The app's modal loading indicator: a spinner with a short text, not cancelable by touch.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.core_LoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
