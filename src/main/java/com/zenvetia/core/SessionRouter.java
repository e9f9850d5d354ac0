package com.zenvetia.core;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the screens the chat and community cards link to; chats themselves open through AppRouter. */
public class SessionRouter {

    public static void openWebView(String url, String title) {
        openWebView(url, title, false);
    }

    public static void openWebView(String url, String title, boolean showShare) {
        new WebPageBuilder().setUrl(url).title(title).showShare(showShare).open();
    }

    public static void openVideoPlayer(String url, String title) {
        ARouter.getInstance().build("/message/FullScreenPlayerActivity")
                .withString("url", url)
                .withString("title", title)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /** A card (pageType 3 in the community) by product and category, as the section and topic lists open it. */
    public static void openCard(int pageType, int prodId, int categoryId) {
        ARouter.getInstance().build("/app/carddetailactivity")
                .withInt("pageType", pageType)
                .withInt("categoryId", categoryId)
                .withInt("prodId", prodId)
                .navigation();
    }

    /** A study group's homework papers for one subject (the keys the page reads: group_id, subject_id, subject_name). */
    public static void navigateToCoachPapers(int groupId, int subjectId, String subjectName) {
        ARouter.getInstance().build("/message/SubjectListActivity")
                .withInt("group_id", groupId)
                .withInt("subject_id", subjectId)
                .withString("subject_name", subjectName)
                .navigation();
    }
}
