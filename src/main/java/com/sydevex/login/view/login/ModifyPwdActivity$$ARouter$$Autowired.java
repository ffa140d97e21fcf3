/*
 * Called through ARouter.getInstance().inject(this) to fill ModifyPwdActivity's mParameter. It
 * looks up ARouter's SerializationService and parses the "mParameter" string extra into a
 * ModifyPwdParameter. Without that service it only logs, and mParameter keeps its previous value.
 */
package com.sydevex.login.view.login;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * Fills mParameter from the JSON string extra "mParameter", parsed by ARouter's
 * SerializationService.
 */
public class ModifyPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPwdActivity substitute = (ModifyPwdActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures ModifyPwdParameter as the type parseObject
      // should produce.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.ModifyPwdParameter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'ModifyPwdActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
