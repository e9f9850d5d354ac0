// Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat (not served; AndroidX replaced it).
// ARouter's Postcard.withOptionsCompat takes one and reads toBundle(); this one wraps androidx's.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options == null ? null : options.toBundle();
    }
}
