package com.zenvetia.core.utils;

import cn.finalteam.galleryfinal.ThemeConfig;

/** The look the image picker (GalleryFinal) is opened with. */
public final class ImageLoaderConfig {

    private ImageLoaderConfig() {
    }

    public static ThemeConfig getThemeConfig() {
        return ThemeConfig.DEFAULT;
    }
}
