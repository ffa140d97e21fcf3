/*
 * Reads the "mParameter" intent extra as a string and turns it into a HealthPlanDetailParameter
 * through ARouter's SerializationService, storing it on the activity. If no serialization service
 * is registered, it only logs an error and leaves the field as it was.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class NewPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so registering one later still takes
    // effect.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPlanDetailActivity substitute = (NewPlanDetailActivity)target;
    if (null != serializationService) {
      substitute.mParameter = (RTCModuleConfig.HealthPlanDetailParameter) serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.HealthPlanDetailParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'NewPlanDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
