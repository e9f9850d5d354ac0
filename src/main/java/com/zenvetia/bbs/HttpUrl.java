package com.zenvetia.bbs;

/** Community endpoint paths, relative to the API base url. */
public final class HttpUrl {

    public static final String FREE_COURSE_LIST = "mobile_uc/freeCourse/freeCourseList";

    private HttpUrl() {
    }
}
