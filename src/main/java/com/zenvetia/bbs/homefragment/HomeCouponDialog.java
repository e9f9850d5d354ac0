package com.zenvetia.bbs.homefragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.happy.cloud.ui.setting.MyCouponsListActivity;

/**
 * The old home's coupon notice: the user has coupons, which "去查看" shows (the user's coupon
 * list). The arguments toX and toY are where the home's coupon button sits.
 */
public class HomeCouponDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("你有可用的优惠券")
                .setPositiveButton("去查看", (dialog, which) ->
                        startActivity(new Intent(requireContext(), MyCouponsListActivity.class)))
                .setNegativeButton("稍后", null)
                .create();
    }
}
