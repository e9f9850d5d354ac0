package com.zenvetia.core.ui.base;

/**
 * A fragment that loads its data the first time it is both resumed and visible (a ViewPager page
 * is created before it is shown), and again after its view is re-created.
 */
public class BaseLazyLoadFragment extends BaseFragment {

    private boolean loaded;

    /** Loads the page's data; called once per view. */
    protected void lazyLoad() {
    }

    private void loadIfShown() {
        if (!loaded && isResumed() && getUserVisibleHint() && getView() != null) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfShown();
        }
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        super.onDestroyView();
    }
}
