/*
 * Fills SpecialDetailActivity.mParameter from the intent's "mParameter" string extra. It fetches
 * the router's SerializationService and parses the extra into an
 * RTCModuleConfig.SpecialDetailParameter.
 */
package com.sydevex.other.view.special;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SpecialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. Without one, the field stays untouched
    // and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialDetailActivity substitute = (SpecialDetailActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.SpecialDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SpecialDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
