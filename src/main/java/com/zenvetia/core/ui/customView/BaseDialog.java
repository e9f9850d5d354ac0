package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own dialogs, in the theme the caller gives.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
