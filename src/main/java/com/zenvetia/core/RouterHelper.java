package com.zenvetia.core;

import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The community's screens by route: posts, floors, sections, topics, questions, posting and the
 * pickers it starts, and the targets of the community cards shared into chats.
 */
public class RouterHelper {

    public static void openPostDetail(int postMasterId) {
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", postMasterId).navigation();
    }

    public static void openSection(int albumId, int childAlbumId) {
        ARouter.getInstance().build("/bbs/section").withInt("albumId", albumId).withInt("childAlbumId", childAlbumId).navigation();
    }

    /** A subject of the community home is its section. */
    public static void openSubject(int subjectId) {
        openSection(subjectId, 0);
    }

    public static void openQuestionDetail(int questionId) {
        ARouter.getInstance().build("/bbs/questiondetailact").withInt("questionId", questionId).navigation();
    }

    /** A reply (floor) of a post; fromMsg when it is opened from a notification. */
    public static void openReplyPost(int postSlaveId, boolean fromMsg) {
        ARouter.getInstance().build("/bbs/floor").withInt("postSlaveId", postSlaveId).withBoolean("fromMsg", fromMsg).navigation();
    }

    public static void openTopicById(int topicId) {
        ARouter.getInstance().build("/bbs/topicdetail").withInt("topicId", topicId).navigation();
    }

    /** fromTopic: where the topic is opened from (e.g. "fromMessage"), as openTopicByTitle passes it. */
    public static void openTopicById(int topicId, String fromTopic) {
        ARouter.getInstance().build("/bbs/topicdetail").withInt("topicId", topicId)
                .withString("fromTopic", fromTopic == null ? "" : fromTopic).navigation();
    }

    public static void openTopicByTitle(String topicTitle, String fromTopic) {
        ARouter.getInstance().build("/bbs/topicdetail").withString("topicTitle", topicTitle)
                .withString("fromTopic", fromTopic == null ? "" : fromTopic).navigation();
    }

    public static void openSearch(String keyword) {
        ARouter.getInstance().build("/bbs/search").withString("keyword", keyword).navigation();
    }

    /** The post editor for a section, with an optional topic and a user to mention. */
    public static Postcard buildRoute(int albumParentId, int albumChildId, String albumName, Parcelable topic, Parcelable at) {
        return ARouter.getInstance().build("/bbs/sendpost")
                .withInt("albumParentId", albumParentId)
                .withInt("albumChildId", albumChildId)
                .withString("albumName", albumName)
                .withParcelable("topic", topic)
                .withParcelable("at", at);
    }

    /** The post editor filled in (e.g. sharing a medal): its text and the hint under it. */
    public static Postcard toSendPost(int albumParentId, int albumChildId, String albumName, String content, String hintContent) {
        return ARouter.getInstance().build("/bbs/sendpost")
                .withInt("albumParentId", albumParentId)
                .withInt("albumChildId", albumChildId)
                .withString("albumName", albumName)
                .withString("content", content)
                .withString("hintContent", hintContent);
    }

    public static Postcard topicSelect() {
        return ARouter.getInstance().build("/bbs/choosetopic");
    }

    public static Postcard albumSelect(Parcelable currentAlbum) {
        return ARouter.getInstance().build("/bbs/SectionChooseActivity").withParcelable("currAlbum", currentAlbum);
    }

    /** The city picker; its caller adds the current city and reads the choice in onActivityResult. */
    public static Postcard buildCitySelectPostcard() {
        return ARouter.getInstance().build("/bbs/HomeFreeCourseLocationActivity");
    }

    /** A study group's homework papers. */
    public static void showPaperList(int groupId) {
        ARouter.getInstance().build("/message/GroupCoachActivity").withInt("group_id", groupId).navigation();
    }

    // Community cards shared into a chat carry their target as JSON params.

    public static void jumpToPost(String params) {
        JSONObject p = parse(params);
        openPostDetail(p.optInt("postMasterId", p.optInt("postId")));
    }

    public static void jumpToTopic(String params) {
        JSONObject p = parse(params);
        if (p.has("topicId")) {
            openTopicById(p.optInt("topicId"));
        } else {
            openTopicByTitle(p.optString("topicTitle"), "fromMessage");
        }
    }

    public static void jumpToQuestion(String params) {
        openQuestionDetail(parse(params).optInt("questionId"));
    }

    /** An answer opens with its question. */
    public static void jumpToAnswer(String params) {
        jumpToQuestion(params);
    }

    public static void jumpToSubject(String params) {
        openSubject(parse(params).optInt("subjectId"));
    }

    public static void jumpToTiku(String params) {
        AppRouter.openQuestionBankHomepage();
    }

    public static void jumpToForkSchool(String params) {
        String url = parse(params).optString("url");
        if (!TextUtils.isEmpty(url)) {
            new WebPageBuilder().setUrl(url).open();
        }
    }

    private static JSONObject parse(String params) {
        try {
            return new JSONObject(params == null ? "{}" : params);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
