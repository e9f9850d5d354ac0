package com.zenvetia.bbs.send;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.utils.DensityUtils;

import java.io.File;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/** A chosen photo in a reply's picture row, with a × that takes it out again. */
public class SectionAddImageView extends FrameLayout {

    /** Told which photo the × took out. */
    public interface OnPhotoDeleteListener {
        void onPhotoDelete(PhotoInfo info);
    }

    private final SimpleDraweeView image;
    private PhotoInfo info;
    private OnPhotoDeleteListener listener;

    public SectionAddImageView(Context context) {
        super(context);
        int size = (int) DensityUtils.dpToPx(context, 72);
        image = new SimpleDraweeView(context);
        addView(image, new LayoutParams(size, size));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(0xFFFFFFFF);
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        int deleteSize = (int) DensityUtils.dpToPx(context, 20);
        addView(delete, new LayoutParams(deleteSize, deleteSize, Gravity.END | Gravity.TOP));
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoDelete(info);
            }
        });
        setPadding(0, 0, (int) DensityUtils.dpToPx(context, 8), 0);
    }

    public void setImageInfo(PhotoInfo info) {
        this.info = info;
        image.setImageURI(Uri.fromFile(new File(info.getPhotoPath())));
    }

    public PhotoInfo getImageInfo() {
        return info;
    }

    public void setOnPhotoDeleteListner(OnPhotoDeleteListener listener) {
        this.listener = listener;
    }
}
