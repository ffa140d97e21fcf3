/*
 * Fills SportDetailActivity.mParameter by handing the "mParameter" string extra to ARouter's
 * SerializationService, which turns it into a TrackList. When no such service is registered, only
 * an error is logged and mParameter keeps its prior value.
 */
package com.sydevex.sport.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.sport.model.TrackList;

public class SportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportDetailActivity substitute = (SportDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the TrackList type argument available at run time
      // for parseObject.
      substitute.mParameter = serializationService.parseObject(substitute.getIntent().getStringExtra("mParameter"), new TypeWrapper<TrackList>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParameter' in class 'SportDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
