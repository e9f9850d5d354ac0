/*
 * Minimal ViewBinding whose getRoot hands back the LinearLayout stored in rootView, with a
 * changeQuickRedirect hook like the other bindings here.
 */
package com.zenvetia.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityGroupSigninBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private LinearLayout rootView;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
