// Stand-in for the support library's android.support.v4.app.Fragment (not served; AndroidX replaced it).
// ARouter's navigation checks a route target against this type before handing it its arguments; the app's
// fragments are AndroidX ones, so none is of this type.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
