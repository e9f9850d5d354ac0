package com.zenvetia.app.generated.callback;

/**
 * Click listener the data binding compiler generates for a layout's listener expressions: it
 * hands the click on to the binding with the id of the view that was clicked.
 */
public final class CallbackListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public CallbackListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
