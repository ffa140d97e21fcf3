/*
 * Fills DictSearchActivity's mParameter from its launch Intent. The string extra "mParameter" is
 * passed to the SerializationService that ARouter finds, and is parsed into a DictSearchParameter.
 * When no such service is registered, the field keeps its current value and only an error is
 * logged.
 */
package com.sydevex.healthdict.view.healthdict;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class DictSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DictSearchActivity substitute = (DictSearchActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DictSearchParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'DictSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
