package com.zenvetia.message.ui.activity.messagenotifylist;

import com.zenvetia.message.ui.activity.notifylist.NotifyListPresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListView;

/** The system (messageType 1) and activity (2) notices, as the system notice pushes of those service types keep them. */
public class MessageNotifyPresenter extends NotifyListPresenter {

    public MessageNotifyPresenter(NotifyListView view) {
        super(view);
    }

    @Override
    protected int storedType(int messageType) {
        return messageType;
    }
}
