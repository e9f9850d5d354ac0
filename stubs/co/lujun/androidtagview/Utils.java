// Stand-in for AndroidTagView (co.lujun.androidtagview, not served).
package co.lujun.androidtagview;

import android.content.Context;

public class Utils {
    /** dp to pixels at the context's screen density. */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
