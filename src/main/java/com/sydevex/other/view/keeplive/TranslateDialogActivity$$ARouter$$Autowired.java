/*
 * Fills TranslateDialogActivity.mParameter when ARouter injects into it: the string extra under
 * the key mParameter is parsed into a PhoneType by whatever SerializationService ARouter provides.
 * With no such service the field is left unchanged and only an error is logged, so the activity
 * then sees null.
 */
package com.sydevex.other.view.keeplive;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.util.PhoneType;

public class TranslateDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TranslateDialogActivity substitute = (TranslateDialogActivity)target;
    if (null != serializationService) {
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<PhoneType>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'TranslateDialogActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
