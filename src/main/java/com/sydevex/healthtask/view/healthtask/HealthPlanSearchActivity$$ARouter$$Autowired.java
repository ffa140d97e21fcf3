/*
 * Fills the mParameter field of a HealthPlanSearchActivity when inject is called with it. It asks
 * ARouter for a SerializationService, reads the "mParameter" string extra from the activity's
 * current intent, and parses it into a TaskPlanSearchParameter. If no such service is registered,
 * it logs an error and leaves the field as it was.
 */
package com.sydevex.healthtask.view.healthtask;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class HealthPlanSearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HealthPlanSearchActivity substitute = (HealthPlanSearchActivity) target;
        //mParameter
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type, so parseObject gets the
            // full nested type and not just Object.
            substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.TaskPlanSearchParameter>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'HealthPlanSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
