/*
 * Fills UrineRoutineSingleListActivity.mParameter from its launch intent: the parameter arrives as
 * a string extra named mParameter, and the router's serialization service turns it back into an
 * object.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class UrineRoutineSingleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UrineRoutineSingleListActivity substitute = (UrineRoutineSingleListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // to build a UrineRoutineListParameter.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.UrineRoutineListParameter>(){}.getType());
    } else {
      // Without a registered service nothing is parsed, and mParameter keeps its previous value.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'UrineRoutineSingleListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
