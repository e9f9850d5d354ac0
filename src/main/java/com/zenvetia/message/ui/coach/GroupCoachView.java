package com.zenvetia.message.ui.coach;

import com.zenvetia.message.entity.GroupCoachEntity;

import java.util.List;

/** The group coaching screen as its presenter and its list see it. */
public interface GroupCoachView {

    /** null: there are none. */
    void showPapers(List<GroupCoachEntity> coachEntities);

    void showNoNetwork();

    void showEmptyView();

    void finishRefresh();

    void showFooter();

    void hideFooter();

    void onPaperClick(GroupCoachEntity entity, int position);
}
