/*
 * Fills InfoReplyDetailActivity.mParameter when ARouter injects it, turning the "mParameter"
 * string extra back into a NewsReplyListParameter through the app's registered
 * SerializationService.
 */
package com.sydevex.browser.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class InfoReplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoReplyDetailActivity substitute = (InfoReplyDetailActivity)target;
    // Without a registered SerializationService, nothing is assigned and mParameter keeps its
    // prior value (null on a fresh activity).
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so parseObject knows
      // the target class.
      substitute.mParameter = serializationService.<RTCModuleConfig.NewsReplyListParameter>parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<RTCModuleConfig.NewsReplyListParameter>(){}.getType());
    } else {
      // Only logs; onCreate reads mParameter.item regardless.
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'InfoReplyDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
