package com.zenvetia.message.ui.coach;

import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

/** A subject's group homework screen as its presenter and its list see it. */
public interface SubjectListView {

    /** null: the first page is empty. */
    void setHomeworks(List<GroupHomeworkNewEntity> homeworks);

    void appendHomeworks(List<GroupHomeworkNewEntity> homeworks);

    void showNoNetwork();

    void showEmpty();

    void showNoMore();

    void showFooterLoading();

    void stopRefresh();

    void openHomework(GroupHomeworkNewEntity homework, int position);
}
