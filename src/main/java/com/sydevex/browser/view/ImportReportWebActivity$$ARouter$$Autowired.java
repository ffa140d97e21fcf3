/*
 * Copies the launching Intent's "mStringValue" extra into an ImportReportWebActivity when ARouter
 * injects it, so the activity has the page address it later loads.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImportReportWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImportReportWebActivity substitute = (ImportReportWebActivity)target;
    // A plain string extra is read directly; if the Intent lacks the key this assigns null, and
    // getTheUrl then returns null.
    substitute.mStringValue = substitute.getIntent().getStringExtra("mStringValue");
  }
}
