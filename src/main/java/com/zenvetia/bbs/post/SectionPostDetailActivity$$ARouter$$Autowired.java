package com.zenvetia.bbs.post;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into the activity's Autowired fields: the post's id (sent as
 * "postMasterId") and whether the praise list shows first.
 */
public class SectionPostDetailActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SectionPostDetailActivity substitute = (SectionPostDetailActivity) target;
    substitute.postId = substitute.getIntent().getIntExtra("postMasterId", substitute.postId);
    substitute.needSwitchToPraise = substitute.getIntent().getBooleanExtra("needSwitchToPraise", substitute.needSwitchToPraise);
  }
}
