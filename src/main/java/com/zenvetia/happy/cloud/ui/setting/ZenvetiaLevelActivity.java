package com.zenvetia.happy.cloud.ui.setting;

import android.os.Bundle;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;

/** 等级权益: the score rules of the user's level, in LevelRightFragment. */
public class ZenvetiaLevelActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zenvetia_level);
    setToolbarTitle(getString(R.string.level_title));
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.level_content, new LevelRightFragment()).commit();
    }
  }

  /** The user whose rules are shown. */
  public int getUserId() {
    return AccountUtils.getIntId(this);
  }
}
