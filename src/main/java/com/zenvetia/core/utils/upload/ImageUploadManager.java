package com.zenvetia.core.utils.upload;

/** Starts image uploads; each task sends its file through the request layer, which answers asynchronously. */
public final class ImageUploadManager {

    private static final ImageUploadManager INSTANCE = new ImageUploadManager();

    private ImageUploadManager() {
    }

    public static ImageUploadManager getInstance() {
        return INSTANCE;
    }

    public void execute(ImageUploadTask task) {
        if (task != null) {
            task.run();
        }
    }
}
