/*
 * Fills OpenInputCodeActivity.mParameter from the intent that started it. ARouter calls inject
 * when the activity calls ARouter.getInstance().inject(this). The method looks up a
 * SerializationService through ARouter on each call and uses it to parse the "mParameter" string
 * extra into a RTCModuleConfig.ScanParameter. If no service is registered, it only logs an error
 * and leaves the field as it was.
 */
package com.vellator.scanner;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class OpenInputCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenInputCodeActivity substitute = (OpenInputCodeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass gives the parser the full ScanParameter type to build.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ScanParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'OpenInputCodeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
