package com.zenvetia.core.ui;

import android.content.Context;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * The image loader the app hands to GalleryFinal when it configures the picker. The picker
 * (a stand-in, stubs/cn/finalteam) shows the system's own picker and asks it for nothing.
 */
public class GalleryConfigCallback implements ImageLoader {

    public GalleryConfigCallback(Context context) {
    }
}
