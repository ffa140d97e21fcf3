/*
 * Fills SetStepCountTargetActivity.mParameter from the launching intent when ARouter.inject is
 * called on the activity. The mParameter string extra is parsed into an
 * RTCModuleConfig.StepTargetParameter by the SerializationService ARouter provides. If no such
 * service exists, the field keeps its value and only an error is logged.
 */
package com.sydevex.application.view.ranking;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SetStepCountTargetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetStepCountTargetActivity substitute = (SetStepCountTargetActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full type to parseObject. A missing extra
      // passes null, and the result then depends on the service.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.StepTargetParameter>(){}.getType());
      return;
    }
    Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SetStepCountTargetActivity' , then you should implement 'SerializationService' to support object auto inject!");
  }
}
