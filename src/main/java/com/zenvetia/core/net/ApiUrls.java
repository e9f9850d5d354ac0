package com.zenvetia.core.net;

/** Endpoint paths, relative to {@link NetEnv#getBaseApiUrl()}. */
public final class ApiUrls {

    public static final String PRAISE_POST = "mobile_um/post/praisePost";
    /** Records an operation (operateType 1: a share) on a post or topic. */
    public static final String OPERATION_RECORD = "mobile_um/operation/record";
    public static final String PRAISE_LIST_URL = "mobile_um/message/praiseList";
    public static final String PICTURE_DETAIL_URL = "mobile_um/picture/detail";
    public static final String ALL_SECTIONS_URL = "mobile_um/section/allSections";
    public static final String MY_SUBJECTS_URL = "mobile_um/section/mySubjects";
    public static final String ANSWER_COMMENT_PRAISE = "mobile_um/answer/commentPraise";
    public static final String COLLECT_POST_URL = "mobile_um/post/collectPost";
    public static final String FOLLOW_USER_URL = "mobile_um/userManage/attentUser";
    public static final String GET_PERSONAL_DYNAMICS = "mobile_um/personal_homepage/getPersonalDynamics";
    public static final String GET_POST_BY_TOPIC = "mobile_um/topic/getPostByTopic";
    public static final String TOPIC_LIST = "mobile_um/topic/topicList";
    public static final String REPORT_URL = "mobile_um/report/reportUser";
    public static final String SHARE_TO_WEIBO_LOG = "mobile_um/share/weiboLog";
    public static final String UPLOAD_PICTURE_URL = "mobile_um/assist/uploadPicture";
    public static final String CONSULT_APPOINTMENT_DETAIL = "mobile_um/consult/appointmentDetail";
    public static final String LEARN_GROUP_CREATE_PERMISSION = "mobile_um/learnGroup/createPermission";

    private ApiUrls() {
    }
}
