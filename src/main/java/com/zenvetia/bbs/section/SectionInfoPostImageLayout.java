package com.zenvetia.bbs.section;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvetia.bbs.PostImageLayout;

/** A post's images in a section's list and in answers: the post image grid. */
public class SectionInfoPostImageLayout extends PostImageLayout {

    public SectionInfoPostImageLayout(Context context) {
        super(context);
    }

    public SectionInfoPostImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionInfoPostImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
