// Stand-in for Flutter's FlutterActivityLaunchConfigs (io.flutter, an engine that is not served): the background
// modes a Flutter page is launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    public enum BackgroundMode {
        opaque, transparent
    }
}
