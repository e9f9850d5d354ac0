package com.zenvetia.core.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.drawable.ScalingUtils;
import com.zenvetia.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of image URLs, opened at a given image; a tap closes it.
 */
public class ImageGalleryActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";

    private final List<String> images = new ArrayList<>();
    private TextView indexView;

    public static Intent newIntent(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images == null ? new ArrayList<>() : new ArrayList<>(images));
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof android.app.Activity)) {
            // Picture layouts keep the application context (PostImageLayout).
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_image_gallery);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (urls != null) {
            images.addAll(urls);
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        indexView = findViewById(R.id.core_gallery_index);
        ViewPager pager = findViewById(R.id.core_gallery_pager);
        pager.setAdapter(new GalleryAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int page) {
        indexView.setText(images.isEmpty() ? "" : (page + 1) + "/" + images.size());
    }

    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            GenericDraweeHierarchy hierarchy = image.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            image.setImageURI(images.get(position));
            image.setOnClickListener(v -> finish());
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
