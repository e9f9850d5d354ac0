package com.zenvetia.bbs;

/** Community endpoint paths, relative to the API base url. */
public final class BbsUrls {

    public static final String SUBJECT_LIST = "mobile_um/subject/subjectList";

    private BbsUrls() {
    }
}
