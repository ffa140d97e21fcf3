/*
 * Restores the activity's mParameter field from the launching intent, where it is a serialized
 * string extra named mParameter. ARouter's inject on the activity uses this class to do so.
 */
package com.sydevex.report.view.reportanalysis;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class RecheckSuggestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject. When none is registered, an error is
    // logged and mParameter is left unchanged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecheckSuggestActivity substitute = (RecheckSuggestActivity)target;
    if (null != serializationService) {
      substitute.mParameter = (RTCModuleConfig.RecheckSuggestParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.RecheckSuggestParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'RecheckSuggestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
