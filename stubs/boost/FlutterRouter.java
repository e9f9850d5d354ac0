// Stand-in for the Flutter page router (package boost; FlutterBoost, not served). The Flutter engine that would
// show the pages is not available: open() logs the route and keeps it as the last one asked for.
package boost;

import android.util.Log;

public class FlutterRouter {
    private static final FlutterRouter INSTANCE = new FlutterRouter();
    private FlutterRouteOptions lastRoute;

    public static FlutterRouter getInstance() {
        return INSTANCE;
    }

    public void open(FlutterRouteOptions options) {
        lastRoute = options;
        Log.i("FlutterRouter", "Flutter is not available; page not opened: " + options.pageName());
    }

    public FlutterRouteOptions getLastRoute() {
        return lastRoute;
    }
}
