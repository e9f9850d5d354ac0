package com.zenvetia.message.ui.activity.messagenotifylist;

import com.zenvetia.message.ui.activity.notifylist.NotifyListPresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListView;

/** The class messages: the system notice pushes of service type 3. */
public class ClassMessagePresenter extends NotifyListPresenter {

    public static final int CLASS_MESSAGE = 3;

    public ClassMessagePresenter(NotifyListView view) {
        super(view);
    }

    @Override
    protected int storedType(int messageType) {
        return CLASS_MESSAGE;
    }
}
