package com.zenvetia.bbs.send;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.GalleryConfigCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ImageLoaderConfig;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.image.ImageSizeUtils;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import okhttp3.Call;

/**
 * The pictures of a post or question being written: a row of the chosen photos (a tap removes one)
 * and an add button that opens the photo picker; upload sends each photo to the picture service and
 * hands back their links.
 */
public class SectionSendPostImageLayout extends LinearLayout {

    /** The result of an upload: all links (in photo order), or an error. */
    public interface UploadCallback {
        default void onUploaded(ImageLinkEntity[] entities) {
            onSuccess(entities);
        }

        default void onSuccess(ImageLinkEntity[] entities) {
        }

        void onError();
    }

    /** Told when a photo is added or removed. */
    public interface OnPicsChangeListener {
        void onPicsChanged();
    }

    public static final int MAX_COUNT = 9;
    private static final int REQUEST_PICK = 1001;

    private final List<PhotoInfo> photos = new ArrayList<>();
    private final TextView addView;
    private Activity activity;
    private OnPicsChangeListener picsChangeListener;
    private boolean originalPicture;

    public SectionSendPostImageLayout(Context context) {
        this(context, null);
    }

    public SectionSendPostImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addView = new TextView(context);
        addView.setText("+");
        addView.setTextSize(28);
        addView.setGravity(Gravity.CENTER);
        addView.setBackgroundColor(0xFFF4F6FD);
        addView.setOnClickListener(v -> openPicker());
        refresh();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnPicsChangeListner(OnPicsChangeListener listener) {
        this.picsChangeListener = listener;
    }

    public void setPhotoList(List<PhotoInfo> list) {
        photos.clear();
        if (list != null) {
            for (PhotoInfo p : list) {
                if (p != null && !TextUtils.isEmpty(p.getPhotoPath()) && photos.size() < MAX_COUNT) {
                    photos.add(p);
                }
            }
        }
        refresh();
    }

    /** Photos given as one ";"-separated string of paths. */
    public void setPhotoList(String paths) {
        List<PhotoInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(paths)) {
            for (String path : paths.split(";")) {
                if (TextUtils.isEmpty(path)) continue;
                PhotoInfo p = new PhotoInfo();
                p.setPhotoPath(path);
                list.add(p);
            }
        }
        setPhotoList(list);
    }

    public List<PhotoInfo> getChosePhotoList() {
        return new ArrayList<>(photos);
    }

    public int getImgCount() {
        return photos.size();
    }

    /** Whether the user chose to send the original pictures (not compressed). */
    public boolean getUploadOption() {
        return originalPicture;
    }

    public void openPhotoPicker() {
        openPicker();
    }

    public void openPicker() {
        Context context = activity != null ? activity : getContext();
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(MAX_COUNT)
                .setSelected(photos)
                .setSelectOriginPic(originalPicture)
                .build();
        GalleryFinal.init(new CoreConfig.Builder(context, new GalleryConfigCallback(context),
                ImageLoaderConfig.getThemeConfig()).setFunctionConfig(config).build());
        GalleryFinal.openGalleryMuti(REQUEST_PICK, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOriginal) {
                originalPicture = isOriginal;
                setPhotoList(resultList);
                if (picsChangeListener != null) picsChangeListener.onPicsChanged();
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.showToast(getContext(), errorMsg);
            }
        });
    }

    /** Gets the photos ready (compressed unless originals were chosen), then uploads them. */
    public void prepareUpload(UploadCallback callback) {
        ImageSizeUtils.prepare(photos, originalPicture);
        upload(callback, false);
    }

    public void uploadImages(UploadCallback callback) {
        prepareUpload(callback);
    }

    /**
     * Uploads the photos one after another; no photos gives an empty result at once. With
     * {@code prepared} the photos were already got ready by the caller.
     */
    public void upload(UploadCallback callback, boolean prepared) {
        List<PhotoInfo> todo = new ArrayList<>(photos);
        uploadNext(todo, new ArrayList<>(), callback);
    }

    private void uploadNext(List<PhotoInfo> todo, List<ImageLinkEntity> done, UploadCallback callback) {
        if (todo.isEmpty()) {
            callback.onUploaded(done.toArray(new ImageLinkEntity[0]));
            return;
        }
        File file = new File(todo.remove(0).getPhotoPath());
        if (!file.isFile()) {
            callback.onError();
            return;
        }
        HttpRequestFactory.post().url(ApiUrls.UPLOAD_PICTURE_URL)
                .addFile("data", file.getName(), file)
                .build()
                .enqueue(new JsonArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        List<ImageLinkEntity> links = ImageLinkEntity.parseJsonArray(response);
                        if (links == null || links.isEmpty()) {
                            callback.onError();
                            return;
                        }
                        done.add(links.get(0));
                        uploadNext(todo, done, callback);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError();
                    }
                });
    }

    private void refresh() {
        removeAllViews();
        int size = (int) DensityUtils.dpToPx(getContext(), 80);
        int gap = (int) DensityUtils.dpToPx(getContext(), 5);
        for (PhotoInfo p : photos) {
            SimpleDraweeView thumb = new SimpleDraweeView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMarginEnd(gap);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageURI(Uri.fromFile(new File(p.getPhotoPath())));
            thumb.setOnClickListener(v -> {
                photos.remove(p);
                refresh();
                if (picsChangeListener != null) picsChangeListener.onPicsChanged();
            });
            addView(thumb, lp);
        }
        if (photos.size() < MAX_COUNT) {
            addView(addView, new LayoutParams(size, size));
        }
    }
}
