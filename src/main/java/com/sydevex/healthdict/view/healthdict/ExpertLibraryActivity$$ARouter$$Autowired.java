/*
 * Fills ExpertLibraryActivity.mParameter by reading the "mParameter" string extra from the intent
 * and parsing it with ARouter's SerializationService into a DictSearchParameter. If no such
 * service is registered, an error is logged and the field is left unset.
 */
package com.sydevex.healthdict.view.healthdict;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ExpertLibraryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertLibraryActivity substitute = (ExpertLibraryActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic DictSearchParameter type to
      // parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.DictSearchParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ExpertLibraryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
