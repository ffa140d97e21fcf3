/*
 * Copies the "mStringValue" string extra of the launching intent into PathActivity.mStringValue
 * when ARouter injects it; a missing extra leaves null, which PathActivity.stop stores as type 1.
 */
package com.sydevex.sport.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PathActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PathActivity substitute = (PathActivity)target;
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
