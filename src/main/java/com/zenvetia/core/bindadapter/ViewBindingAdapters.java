package com.zenvetia.core.bindadapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * The binding adapters and conversions that the layouts of every module use.
 */
public class ViewBindingAdapters {

    /** Shows the view, or takes it out of the layout. */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Takes the view out of the layout, or shows it. */
    @BindingAdapter("gone")
    public static void setViewGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** A boolean bound to a visibility attribute becomes VISIBLE or GONE. */
    @BindingConversion
    public static int convertBoolean(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /** Sets a visibility that a conversion produced. */
    @BindingAdapter("android:visibility")
    public static void applyConverted(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        loadImage(view, url, 0f, 0f, null);
    }

    /**
     * Loads the image at url into the view, decoded at width x height pixels when both are
     * given, with placeholder shown until it arrives (and for an empty url).
     */
    @BindingAdapter(value = {"imageUrl", "imageWidth", "imageHeight", "placeholder"}, requireAll = false)
    public static void loadImage(SimpleDraweeView view, String url, float width, float height,
            Drawable placeholder) {
        if (placeholder != null) {
            GenericDraweeHierarchy hierarchy = view.getHierarchy();
            hierarchy.setPlaceholderImage(placeholder);
            hierarchy.setFailureImage(placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            view.setController(null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions((int) width, (int) height));
        }
        ImageRequest request = builder.build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    /** Rounds the image's corners by radius pixels. */
    @BindingAdapter("cornerRadius")
    public static void setCornerRadius(SimpleDraweeView view, float radius) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** Sets the font read from the app's assets under that file name. */
    @BindingAdapter("typeface")
    public static void setTypeface(TextView view, String fontAsset) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontAsset));
    }

    /** Hands the unread count to the icon's drawable as its level. */
    @BindingAdapter("count")
    public static void setCount(ImageView view, int count) {
        view.setImageLevel(count);
    }

    @BindingAdapter("startMargin")
    public static void setStartMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart((int) margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("endMargin")
    public static void setEndMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd((int) margin);
        view.setLayoutParams(params);
    }
}
