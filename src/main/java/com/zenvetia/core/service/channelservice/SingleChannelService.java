package com.zenvetia.core.service.channelservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import java.util.List;

/** The message module's one-to-one channel, as other modules reach it through ARouter. */
public interface SingleChannelService extends IProvider {

    boolean isImOnline();

    /** The consult sessions with teachers. */
    List<ConsultSessionEntity> getTeacherSessions();
}
