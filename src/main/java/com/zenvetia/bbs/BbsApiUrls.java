package com.zenvetia.bbs;

/** Community endpoint paths, relative to the API base url. */
public final class BbsApiUrls {

    public static final String FEED_LIST = "mobile_um/feed/feedList";
    /** A parent section's detail (icon, followers, child sections): albumParentId. */
    public static final String ALBUM_PARENT_INFO = "mobile_um/section/parentAlbumInfo";
    /** A child section's detail: albumChildId. */
    public static final String ALBUM_CHILD_INFO = "mobile_um/section/childAlbumInfo";
    /** A section's pinned posts: albumParentId, albumChildId. */
    public static final String SECTION_TOP_POSTS = "mobile_um/post/topPosts";
    /** A section's posts, a page at a time: albumParentId, albumChildId, tag, pageNo, pageSize. */
    public static final String SECTION_POSTS = "mobile_um/post/sectionPosts";
    /** Deletes one's own post: postMasterId. */
    public static final String DELETE_POST = "mobile_um/post/deletePost";
    /** The community's new messages to the user: replies to and praises of the user's posts. */
    public static final String NEW_MESSAGES = "mobile_um/message/newMessages";
    /** A post: postMasterId. */
    public static final String POST_DETAIL = "mobile_um/post/postDetail";
    /** A post's floors a page at a time: postMasterId, onlyPoster (1 the author's only), sortRule (1 newest first), pageNo, pageSize. */
    public static final String POST_FLOORS = "mobile_um/post/floorList";
    /** Who praised a post, a page at a time: postMasterId, pageNo, pageSize. */
    public static final String POST_PRAISES = "mobile_um/post/praiseList";
    /** The free courses a post recommends: postMasterId. */
    public static final String POST_FREE_COURSES = "mobile_um/post/freeCourses";
    /** A reply (a new floor) to a post: postMasterId, content, richText, postLinkList, userInfoList. */
    public static final String REPLY_POST = "mobile_um/post/replyPost";
    /** Praise (isPraise 1) or take back (-1) the praise of a floor: postSlaveId. */
    public static final String PRAISE_FLOOR = "mobile_um/post/praiseFloor";
    /** Follow (isConcerned 1) or stop following (0) a topic: topicId. */
    public static final String CONCERN_TOPIC = "mobile_um/topic/concernTopic";
    /** The classes topics are sorted in (话题分类). */
    public static final String TOPIC_CLASSIFIES = "mobile_um/topic/classifyList";
    /** A new post: albumParentId, albumChildId, content, richText, postLinkList, userInfoList. */
    public static final String SEND_POST = "mobile_um/post/sendPost";
    /** A floor (a reply to a post): postSlaveId. */
    public static final String FLOOR_DETAIL = "mobile_um/post/floorDetail";
    /** The replies on a floor: postSlaveId. */
    public static final String FLOOR_REPLIES = "mobile_um/post/floorReplies";
    /** A reply on a floor, to the floor or to one of its replies: postSlaveId, content, replyUserId, replyPostReplyId. */
    public static final String REPLY_FLOOR = "mobile_um/post/replyFloor";
    /** Deletes one's own floor: postSlaveId. */
    public static final String DELETE_FLOOR = "mobile_um/post/deleteFloor";
    /** Deletes one's own reply on a floor: replyId. */
    public static final String DELETE_FLOOR_REPLY = "mobile_um/post/deleteFloorReply";
    /** The activities (精彩活动) at the head of the 精选 tab. */
    public static final String HOT_ACTIVITIES = "mobile_um/activity/hotActivities";
    /** The posts the user has collected. */
    public static final String MY_COLLECTIONS = "mobile_um/post/myCollections";
    /** Users the followed feed recommends to follow. */
    public static final String RECOMMEND_USERS = "mobile_um/userManage/recommendUsers";
    /** Praise (praiseFlag 1) or take back the praise (0) of an answer: answerId. */
    public static final String PRAISE_ANSWER = "mobile_um/answer/praiseAnswer";
    /** The users a post may remind (@): recent and followed ones. */
    public static final String AT_USER_LIST = "mobile_um/userManage/atUserList";
    /** Users to remind (@) found by nickname or name: keyword, pageNo, pageSize. */
    public static final String AT_USER_SEARCH = "mobile_um/userManage/searchAtUser";
    /** The old home's boutique courses, a page at a time: pageNo; answers categoryName, pageIndex, pageCount, data. */
    public static final String BOUTIQUE_COURSES = "mobile_um/course/boutiqueCourses";
    /** The old home's post feed: pageNo, pageSize; answers resultList. */
    public static final String HOMEPAGE_POSTS = "mobile_um/post/homepagePosts";

    private BbsApiUrls() {
    }
}
