// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// The picker's colours; this stand-in uses the system picker, which has its own.
package cn.finalteam.galleryfinal;

import java.io.Serializable;

public class ThemeConfig implements Serializable {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
