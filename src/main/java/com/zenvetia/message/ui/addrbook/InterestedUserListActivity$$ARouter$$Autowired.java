/*
 * Copies intent extras into an InterestedUserListActivity's autowired fields when ARouter injects
 * it. inject first lets a Robust patch handle the call and returns early if one does. Otherwise it
 * resolves a SerializationService, casts the target and reads each extra by its field's name.
 */
package com.zenvetia.message.ui.addrbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InterestedUserListActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 31256, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InterestedUserListActivity substitute = (InterestedUserListActivity) target;
        // A missing extra leaves mShareContent null, and the item click then records the choice
        // but shares nothing.
        substitute.mShareContent = substitute.getIntent().getStringExtra("mShareContent");
        // The field's current value is the default, so it stays unchanged when the intent has no
        // mShareType extra.
        substitute.mShareType = substitute.getIntent().getIntExtra("mShareType", substitute.mShareType);
    }
}
