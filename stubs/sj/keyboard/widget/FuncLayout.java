// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served).
// The panel under the input bar that shows one function view (the emoticons or an added view) at a time.
package sj.keyboard.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends FrameLayout {
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    public FuncLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void addListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    /** Shows the given child, or closes the panel when it is already showing. */
    public void toggle(View child) {
        if (isShown() && child.getVisibility() == VISIBLE) {
            close();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == child ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels / 3;
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncPop(height);
        }
    }

    public void close() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        setVisibility(GONE);
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncClose();
        }
    }
}
