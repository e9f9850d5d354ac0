/*
 * Binds the activity_like_me layout: a LinearLayout holding a pull-to-refresh list, a login
 * button, a no-data group of image, layout and text, a toolbar and a no-network view. inflate
 * produces the view tree and hands it to bind. bind requires all seven ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Five views become public fields,
 * while the no-data image and the toolbar binding are checked but not kept. Each static method
 * first lets a patch registered in changeQuickRedirect answer the call.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public final class ActivityLikeMeBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final PullToRefreshListView listView;

	@NonNull
	public final Button loginButton;

	@NonNull
	public final RelativeLayout noDataLayout;

	@NonNull
	public final TextView noDataText;

	@NonNull
	public final ZenvetiaNoNetworkLayout noNetworkLayout;

	/**
	 * Receives all seven looked-up views but stores only five of them plus the root.
	 */
	private ActivityLikeMeBinding(@NonNull LinearLayout rootView, @NonNull PullToRefreshListView listView,
								  @NonNull Button loginButton, @NonNull ImageView noDataImage,
								  @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
								  @NonNull ToolbarBinding toolbar,
								  @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
		this.rootView = rootView;
		this.listView = listView;
		this.loginButton = loginButton;
		this.noDataLayout = noDataLayout;
		this.noDataText = noDataText;
		this.noNetworkLayout = noNetworkLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
		// With no patch answering, delegates using a null parent and no attaching.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29405, new Class[]{LayoutInflater.class}, ActivityLikeMeBinding.class);
		if (result.isSupported) {
			return (ActivityLikeMeBinding) result.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29406, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLikeMeBinding.class);
		if (result.isSupported) {
			return (ActivityLikeMeBinding) result.result;
		}
		// Inflated with attach false so the returned view is the layout's own root, which bind
		// needs; parent, when given, still supplies layout params.
		View root = inflater.inflate(R.layout.activity_like_me, parent, false);
		// parent must be non-null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLikeMeBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29407, new Class[]{View.class}, ActivityLikeMeBinding.class);
		if (result.isSupported) {
			return (ActivityLikeMeBinding) result.result;
		}
		// id holds the view being looked up, so a missing one can be named in the exception
		int id;
		// Each lookup sits inside the previous one's if, so the order of the ids is the order of
		// checking; the first null ends the chain with id naming it.
		missingId: {
			id = R.id.like_list;
			PullToRefreshListView listView = rootView.findViewById(id);
			if (listView != null) {
				id = R.id.login_btn;
				Button loginButton = rootView.findViewById(id);
				if (loginButton != null) {
					id = R.id.no_data_iv;
					ImageView noDataImage = rootView.findViewById(id);
					if (noDataImage != null) {
						id = R.id.no_data_rl;
						RelativeLayout noDataLayout = rootView.findViewById(id);
						if (noDataLayout != null) {
							id = R.id.no_data_tv;
							TextView noDataText = rootView.findViewById(id);
							if (noDataText != null) {
								id = R.id.toolbar;
								View view = rootView.findViewById(id);
								if (view != null) {
									// ToolbarBinding.bind runs before the no-network view is
									// checked, so it is called even when bind ends up throwing.
									ToolbarBinding toolbar = ToolbarBinding.bind(view);
									id = R.id.view_no_network;
									ZenvetiaNoNetworkLayout noNetworkLayout = rootView.findViewById(id);
									if (noNetworkLayout != null) {
										// The root must be a LinearLayout or the cast throws
										// ClassCastException.
										return new ActivityLikeMeBinding((LinearLayout) rootView, listView,
												loginButton, noDataImage, noDataLayout, noDataText, toolbar,
												noNetworkLayout);
									}
								}
							}
						}
					}
				}
				// Every failure after the list was found, from login_btn through view_no_network,
				// lands on this break with id still set to the failed lookup, e.g. R.id.no_data_tv
				// if the text view is absent.
				break missingId;
			}
		}
		// A missing like_list skips the outer if and comes here directly with id set to
		// R.id.like_list.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
