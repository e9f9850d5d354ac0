package com.zenvetia.core.utils.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zenvetia.core.ui.base.BaseActivity;

/**
 * A screen that starts payments and hears their result: the pay flow broadcasts
 * {@link #ACTION_PAY_RESULT} when it ends, and the screen gets it in {@link #onPayResult}.
 */
public abstract class BasePayActivity extends BaseActivity {

    public static final String ACTION_PAY_RESULT = "com.zenvetia.app.ACTION_PAY_RESULT";

    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPayResult(context, intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(payResultReceiver, new IntentFilter(ACTION_PAY_RESULT));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }

    /** The result of a payment started from this screen. */
    protected abstract void onPayResult(Context context, Intent intent);
}
