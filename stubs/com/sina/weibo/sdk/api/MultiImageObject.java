// Stand-in for the Sina Weibo SDK 4.x (its old API is not served; the served 11.x SDK has other classes).
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject {
    public ArrayList<Uri> imageList;

    public void setImageList(ArrayList<Uri> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<Uri> getImageList() {
        return imageList;
    }
}
