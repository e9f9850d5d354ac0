package com.zenvetia.core.ui.gallery;

import java.util.ArrayList;

/**
 * A tap on one of a post's images: the post's image URLs and the tapped one's position.
 */
public interface ImageClickListener {
    void onImageClick(ArrayList<String> urls, int position);
}
