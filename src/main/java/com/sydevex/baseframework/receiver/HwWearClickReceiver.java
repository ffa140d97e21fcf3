/*
 * Handles key-press report broadcasts from the wearable by sending a watch call with the stored
 * device uuid and name, plus coordinates when they can be obtained. Without location permission it
 * sends the call at once with empty coordinates. Otherwise it subscribes itself to EventBus and
 * starts BFWLocationService; the first LocationChangeEvent it receives triggers the call and ends
 * the subscription.
 */
package com.sydevex.baseframework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.service.location.LocationChangeEvent;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.viewmodel.HwWatchCallViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HwWearClickReceiver extends BroadcastReceiver {

    private HwWatchCallViewModel viewModel = new HwWatchCallViewModel();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so only the wear event-report action leads to a call.
        if (intent == null || !"com.tdtech.wear.action.EVENT_REPORT".equals(intent.getAction())) {
            return;
        } else {
            CLog.e("按键上报！");
            if (lacksLocationPermission(context)) {
                CLog.e("未开启定位动态权限");
                loadData();
            } else {
                // The guard stops a second key press from registering the same instance twice
                // while a location is still pending.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                BFWServiceUtil.startService(BFWLocationService.class);
            }
        }
    }

    /**
     * True when either fine or coarse location is denied, so both must be granted before the
     * location service is used.
     */
    private boolean lacksLocationPermission(Context context) {
        boolean isFine = ContextCompat.checkSelfPermission(context,
                "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED;
        boolean isCoarse = ContextCompat.checkSelfPermission(context,
                "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_DENIED;
        return isFine || isCoarse;
    }

    /**
     * 定位返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationCallBack(LocationChangeEvent event) {
        // Unsubscribing on the first event means one call per subscription, even though the
        // service keeps posting events for later location rounds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (event.status != LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS) {
            CLog.e("获取定位失败：" + event.status.toString());
            // A failed location still sends the call, only without coordinates.
            loadData();
        } else {
            CLog.e(event.longitude + "," + event.latitude);
            loadData(String.valueOf(event.longitude), String.valueOf(event.latitude));
        }
    }


    private void loadData() {
        HwWearConfig mConfig = ArchitectureApplication.mHwWearConfig;
        viewModel.watchCall(mConfig.uuid, mConfig.deviceName, "", "");
    }

    private void loadData(String longitude, String latitude) {
        HwWearConfig mConfig = ArchitectureApplication.mHwWearConfig;
        viewModel.watchCall(mConfig.uuid, mConfig.deviceName, longitude, latitude);
    }


}
