/*
 * Sets MessageNotifyFragment's messageType from its arguments Bundle, under the key "messageType",
 * when ARouter injects the target.
 */
package com.zenvetia.message.ui.fragment.messagenotify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MessageNotifyFragment$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target2) {
        // If the Robust patch proxy reports the call as handled, injection is skipped and
        // messageType is left unchanged.
        if (PatchProxy.proxy(new Object[]{target2}, this, changeQuickRedirect, false, 32580, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MessageNotifyFragment target = (MessageNotifyFragment) target2;
        // getArguments() must be non-null; if the key is absent, Bundle.getInt yields 0.
        target.messageType = target.getArguments().getInt("messageType");
    }
}
