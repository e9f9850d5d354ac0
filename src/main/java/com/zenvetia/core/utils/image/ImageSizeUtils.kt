package com.zenvetia.core.utils.image

import cn.finalteam.galleryfinal.model.PhotoInfo
import com.zenvetia.core.utils.compress.image.ImageCompressor
import java.io.File

/** Gets picked photos ready to upload and finds any that is still too large. */
object ImageSizeUtils {

    /** The largest photo file an upload takes, in bytes. */
    const val MAX_UPLOAD_BYTES = 10L * 1024 * 1024

    /**
     * Unless the user chose to send the originals, each photo is compressed and its path pointed
     * at the compressed copy.
     */
    @JvmStatic
    fun prepare(photos: List<PhotoInfo>?, original: Boolean) {
        if (photos == null || original) return
        for (photo in photos) {
            val path = photo.photoPath ?: continue
            photo.photoPath = ImageCompressor(path).compress().getCompressFile().absolutePath
        }
    }

    /** The index of the first photo larger than [MAX_UPLOAD_BYTES], or -1. */
    @JvmStatic
    fun findOversizedIndex(photos: List<PhotoInfo>?): Int {
        photos ?: return -1
        return photos.indexOfFirst { p -> p.photoPath?.let { File(it).length() > MAX_UPLOAD_BYTES } ?: false }
    }
}
