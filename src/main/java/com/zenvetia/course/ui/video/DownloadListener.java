package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

/** Told when a courseware download it started has changed (saved, started, stopped). */
public interface DownloadListener {
    void onDownloadUpdated(DownloadCoursewareEntity entity);
}
