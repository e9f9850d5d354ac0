/*
 * A FrameLayout whose only content is the choose-section title layout. All three constructors,
 * whether called from code or from XML, inflate that layout through inflateBinding and add its
 * root as a child.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBinding;

public class SectionChooseAllTitleView extends FrameLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	private TitleviewChooseSectionCommonBinding titleBinding;

	public SectionChooseAllTitleView(@NonNull Context context) {
		super(context);
		inflateBinding(context);
	}

	public SectionChooseAllTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateBinding(context);
	}

	public SectionChooseAllTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateBinding(context);
	}

	/**
	 * Inflates against this view as parent but with attachToRoot false, so the root's layout
	 * params are resolved, then adds the root explicitly. If the patch check short-circuits,
	 * titleBinding stays null and no child is added.
	 */
	private void inflateBinding(Context context){
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9115, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		titleBinding = TitleviewChooseSectionCommonBinding.inflate(LayoutInflater.from(context),this,false);
		addView(titleBinding.getRoot());
	}
}
