package com.zenvetia.core.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.ui.customView.LoadingDialog;

/**
 * Base of the app's fragments: the loading dialog, a check that the fragment can still touch its
 * views, and visibility hooks.
 */
public class BaseFragment extends Fragment {

    private LoadingDialog loadingDialog;

    public void showLoading() {
        if (!canUpdateUi()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** True while the fragment is added, has its view, and its activity is not going away. */
    public boolean canUpdateUi() {
        Activity activity = getActivity();
        return isAdded() && !isDetached() && getView() != null
                && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Subclasses call this when the fragment is shown to the user; a hook for page records. */
    protected void onVisible() {
    }

    /** Subclasses call this when the fragment is hidden from the user. */
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
