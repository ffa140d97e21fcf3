/*
 * Fills TrackListActivity's mStringValue from the launching intent's string extra of the same name
 * when ARouter's inject runs on the activity.
 */
package com.sydevex.sport.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackListActivity substitute = (TrackListActivity)target;
    // Null when the extra is absent.
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
