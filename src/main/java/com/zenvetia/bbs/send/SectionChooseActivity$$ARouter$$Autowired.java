/*
 * Fills SectionChooseActivity's autowired field from the intent that started it. inject casts the
 * target and reads the parcelable extra "currAlbum" into initialAlbum. Before that, it also
 * fetches a SerializationService from ARouter.
 */
package com.zenvetia.bbs.send;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SectionChooseActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // If a Robust patch reports the call as handled, injection is skipped and the field is left as
    // it was.
    if(PatchProxy.proxy(new Object[]{target},this,changeQuickRedirect,false,9105,new Class[]{Object.class},Void.TYPE).isSupported){
      return;
    }

    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SectionChooseActivity substitute = (SectionChooseActivity)target;
    // The extra key is "currAlbum", not the field name. If that extra is absent,
    // getParcelableExtra yields null.
    substitute.initialAlbum = substitute.getIntent().getParcelableExtra("currAlbum");
  }
}
