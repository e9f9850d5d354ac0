package com.zenvetia.core.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A fragment that sets the window's status bar while it is shown: each tab of a pager sets its
 * own style when it comes into view.
 */
public class BaseImmersionFragment extends BaseFragment {

    /** Sets the status bar for this fragment. */
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            initImmersionBar();
        }
    }
}
