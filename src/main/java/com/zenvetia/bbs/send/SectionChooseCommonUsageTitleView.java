/*
 * A FrameLayout that shows the common choose-section title layout. It is built with
 * TitleviewChooseSectionCommonBinding, the same binding class SectionChooseAllTitleView uses, so
 * both views inflate the same layout. Every constructor calls inflateBinding after the superclass
 * constructor.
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

public class SectionChooseCommonUsageTitleView extends FrameLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	private TitleviewChooseSectionCommonBinding titleBinding;

	public SectionChooseCommonUsageTitleView(@NonNull Context context) {
		super(context);
		inflateBinding(context);
	}

	public SectionChooseCommonUsageTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateBinding(context);
	}

	public SectionChooseCommonUsageTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateBinding(context);
	}

	/**
	 * Uses the parent only to resolve layout params, without attaching during inflation, then
	 * attaches the root once with addView. A patched-out call leaves the view empty and
	 * titleBinding null.
	 */
	private void inflateBinding(Context context){
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9116, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		titleBinding = TitleviewChooseSectionCommonBinding.inflate(LayoutInflater.from(context),this,false);
		addView(titleBinding.getRoot());
	}
}
