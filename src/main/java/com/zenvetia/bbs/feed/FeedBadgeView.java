package com.zenvetia.bbs.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.utils.DensityUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** The medals a user shows beside the name in a post row: one small image a medal. */
public class FeedBadgeView extends LinearLayout {

    public FeedBadgeView(Context context) {
        this(context, null);
    }

    public FeedBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMedals(JSONArray medals) {
        removeAllViews();
        int size = (int) DensityUtils.dpToPx(getContext(), 16);
        int gap = (int) DensityUtils.dpToPx(getContext(), 3);
        for (int i = 0; medals != null && i < medals.length(); i++) {
            JSONObject medal = medals.optJSONObject(i);
            if (medal == null) {
                continue;
            }
            SimpleDraweeView icon = new SimpleDraweeView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = gap;
            icon.setImageURI(medal.optString("medalColorUrl"));
            addView(icon, params);
        }
        setVisibility(getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("medalList")
    public static void setMedalList(FeedBadgeView view, JSONArray medals) {
        view.setMedals(medals);
    }
}
