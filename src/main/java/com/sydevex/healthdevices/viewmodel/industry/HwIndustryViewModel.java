/*
 * Uses the watch as a step source through the industry wear kit. getDeviceTodayData chains two
 * asynchronous calls. First it asks the device connect client for the device list and takes the
 * first entry's "deviceId". Then it queries that device through the device manage client, using a
 * JSON request for today's fitness data. A result code of 0 calls competedSportData. bindDevice
 * reflects the connection flag in the application-wide wear config, and callers reach the single
 * instance through getInstance.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import android.content.Context;

import com.huawei.health.industry.client.IndustryWear;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * The Huawei watch as the step source, through the industry kit's clients: today's fitness data
 * of the first watch the kit's service knows. The service's answer completes the day's data.
 */
public class HwIndustryViewModel extends BaseDeviceViewModel {

    private static final HwIndustryViewModel sInst = new HwIndustryViewModel();

    public static HwIndustryViewModel getInstance() {
        return sInst;
    }

    @Override
    public boolean bindDevice() {
        // Reads the shared config flag rather than asking the kit.
        return ArchitectureApplication.mHwWearConfig.isDeviceConnect;
    }

    @Override
    public boolean dataFromService() {
        return true;
    }

    @Override
    public boolean getDeviceTodayData() {
        Context context = ArchitectureApplication.getContext();
        // The callback runs later; the value returned below does not wait for it.
        IndustryWear.getDeviceConnectClient(context).getDeviceList((errorCode, devices) -> {
            try {
                // Turns a non-zero code into a JSONException so that the same catch logs it, just
                // as it logs a parse failure.
                if (errorCode != 0) {
                    throw new JSONException("device list: " + errorCode);
                }
                // Only the first device is used; an empty array makes getJSONObject(0) throw
                // JSONException, which lands in the catch.
                String deviceId = new JSONArray(devices).getJSONObject(0).getString("deviceId");
                IndustryWear.getDeviceManageClient(context).query(deviceId, todayQuery(), (code, data) -> {
                    CLog.d("今日运动数据 " + code + " " + data);
                    // On a non-zero code the data is only logged, and the day's data is not
                    // completed.
                    if (code == 0) {
                        competedSportData();
                    }
                });
            } catch (JSONException e) {
                CLog.e("no watch: " + e.getMessage());
            }
        });
        // Returns true even when the callbacks later find no watch.
        return true;
    }

    /**
     * The kit's query of the daily fitness data from the start of today until now (epoch seconds).
     */
    private static String todayQuery() throws JSONException {
        // now is taken before the fields are zeroed, and the milliseconds are dropped by the
        // division. At 14:30:15.250, endTime is that instant in whole seconds, and startTime is
        // 00:00:00 of the same day.
        Calendar day = Calendar.getInstance();
        long now = day.getTimeInMillis() / 1000;
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        JSONObject value = new JSONObject().put("startTime", String.valueOf(day.getTimeInMillis() / 1000))
                .put("endTime", String.valueOf(now)).put("dataType", "fitness");
        // The inner object is nested as a string, not as JSON, giving
        // {"item":"dailyHealthData","value":"{...}"}.
        return new JSONObject().put("item", "dailyHealthData").put("value", value.toString()).toString();
    }
}
