package com.zenvetia.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Hands the community home's visibility on to the tab fragments that registered once shown. */
public class FragmentVisibilityManager {
    public interface VisibilityListener {
        void setParentVisible(boolean parentVisible);
    }

    private static final FragmentVisibilityManager INSTANCE = new FragmentVisibilityManager();
    private final List<WeakReference<VisibilityListener>> listeners = new ArrayList<>();

    public static FragmentVisibilityManager getInstance() {
        return INSTANCE;
    }

    public void register(VisibilityListener listener) {
        for (WeakReference<VisibilityListener> ref : listeners) {
            if (ref.get() == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    public void setParentVisible(boolean visible) {
        for (WeakReference<VisibilityListener> ref : new ArrayList<>(listeners)) {
            VisibilityListener l = ref.get();
            if (l == null) {
                listeners.remove(ref);
            } else {
                l.setParentVisible(visible);
            }
        }
    }
}
