/*
 * Binds the activity_group_member layout, whose LinearLayout root holds a GridView and a toolbar.
 * inflate builds the view tree and passes it to bind, which requires both children by id and
 * throws a NullPointerException naming the first one missing. Only the grid is kept as a public
 * field. Every static method gives a hot patch registered through changeQuickRedirect the first
 * chance to answer the call.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
	/**
	 * Hot-patch hook checked at the start of both inflate overloads and bind.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final GridView gridView;

	/**
	 * toolbarGroupMember must be found by bind but is not kept here.
	 */
	private ActivityGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView, @NonNull
			ToolbarBinding toolbarGroupMember) {
		this.rootView = rootView;
		this.gridView = gridView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
		// With no patch answering, falls back to the three-argument overload with a null parent
		// and attachToParent false.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29380, new Class[]{LayoutInflater.class}, ActivityGroupMemberBinding.class);
		if (result.isSupported) {
			return (ActivityGroupMemberBinding) result.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29381, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupMemberBinding.class);
		if (result.isSupported) {
			return (ActivityGroupMemberBinding) result.result;
		}
		// attach is passed as false so inflate returns the layout root rather than parent; parent
		// still supplies layout params.
		View root = inflater.inflate(R.layout.activity_group_member, parent, false);
		// A true attachToParent with a null parent fails at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29382, new Class[]{View.class}, ActivityGroupMemberBinding.class);
		if (result.isSupported) {
			return (ActivityGroupMemberBinding) result.result;
		}
		// id holds the view being looked up, so a missing one can be named in the exception
		int id;
		// A missing grid exits the block by skipping its if, a missing toolbar through the break,
		// and both reach the throw with id naming the view not found, e.g. R.id.toolbar when only
		// the grid exists.
		missingId: {
			id = R.id.m_grid_view;
			GridView gridView = rootView.findViewById(id);
			if (gridView != null) {
				id = R.id.toolbar;
				View view = rootView.findViewById(id);
				if (view != null) {
					ToolbarBinding toolbarGroupMember = ToolbarBinding.bind(view);
					// The root must be a LinearLayout or the cast throws ClassCastException.
					return new ActivityGroupMemberBinding((LinearLayout) rootView, gridView,
							toolbarGroupMember);
				}
				break missingId;
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

}
