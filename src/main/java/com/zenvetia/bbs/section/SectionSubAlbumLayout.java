package com.zenvetia.bbs.section;

import android.content.Context;
import android.util.AttributeSet;

/** The child-section tabs of the section header: the section tab row. */
public class SectionSubAlbumLayout extends SectionTagLayout {

    public SectionSubAlbumLayout(Context context) {
        super(context);
    }

    public SectionSubAlbumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
