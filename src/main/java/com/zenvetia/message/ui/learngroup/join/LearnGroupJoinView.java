package com.zenvetia.message.ui.learngroup.join;

import android.content.Context;

import java.util.List;

/** The list of study groups to join as its presenter sees it. */
public interface LearnGroupJoinView {

    void showGroups(List<LearnGroupInfo> items);

    void appendGroups(List<LearnGroupInfo> items);

    void showEmptyView();

    void hideEmptyView();

    Context getContext();

    void closePage();

    /** A group the user joined opens. */
    void onGroupOpen(LearnGroupInfo group);

    void onJoinFailed(LearnGroupInfo info, String msg);
}
