/*
 * Binds the activity_group_rank layout: a LinearLayout root holding a RecyclerView, a toolbar and
 * a no-network view. inflate creates the views and forwards them to bind. bind finds the three
 * children by id in the order list, toolbar, no-network view, and either builds the binding or
 * throws a NullPointerException naming the first missing one. The toolbar is wrapped with
 * ToolbarBinding.bind but not stored. Each static method first lets a patch set in
 * changeQuickRedirect answer the call.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public final class ActivityGroupRankBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView rankList;

	@NonNull
	public final ZenvetiaNoNetworkLayout noNetworkLayout;

	private ActivityGroupRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rankList,
									 @NonNull ToolbarBinding toolbarGroupRank,
									 @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
		this.rootView = rootView;
		this.rankList = rankList;
		this.noNetworkLayout = noNetworkLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attaching unless a patch answers first.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29383, new Class[]{LayoutInflater.class}, ActivityGroupRankBinding.class);
		if (result.isSupported) {
			return (ActivityGroupRankBinding) result.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29384, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupRankBinding.class);
		if (result.isSupported) {
			return (ActivityGroupRankBinding) result.result;
		}
		// attach false keeps the returned view as the layout root; attaching is done separately
		// below.
		View root = inflater.inflate(R.layout.activity_group_rank, parent, false);
		// Requires a non-null parent when true, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityGroupRankBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29385, new Class[]{View.class}, ActivityGroupRankBinding.class);
		if (result.isSupported) {
			return (ActivityGroupRankBinding) result.result;
		}
		// id holds the view being looked up, so a missing one can be named in the exception
		int id;
		missingId: {
			id = R.id.rv_rank;
			RecyclerView rankList = rootView.findViewById(id);
			if (rankList != null) {
				id = R.id.toolbar;
				View view = rootView.findViewById(id);
				if (view != null) {
					// ToolbarBinding.bind runs before the no-network view is checked, so it is
					// called even when bind ends up throwing.
					ToolbarBinding toolbarGroupRank = ToolbarBinding.bind(view);
					id = R.id.view_no_network;
					ZenvetiaNoNetworkLayout noNetworkLayout = rootView.findViewById(id);
					if (noNetworkLayout != null) {
						// The root must be a LinearLayout or the cast throws ClassCastException.
						return new ActivityGroupRankBinding((LinearLayout) rootView, rankList,
								toolbarGroupRank, noNetworkLayout);
					}
				}
				// Shared exit for a missing toolbar or no-network view; id still names whichever
				// lookup returned null, e.g. R.id.view_no_network when only that view is absent.
				break missingId;
			}
		}
		// A missing rv_rank never enters the outer if, so it arrives here directly with id set to
		// R.id.rv_rank.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
