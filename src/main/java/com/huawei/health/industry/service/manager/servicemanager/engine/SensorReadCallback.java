/*
 * Turns readings from the sensor engine into heart-rate reports for the HrLinkageOpenCallback. A
 * usable reading becomes JSON with code 0, and anything else becomes an error code with empty
 * data.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.HrLinkageOpenCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the heart-rate sensor's readings into the real-time heart-rate reports:
 * {"heartRate", "timestamp"} with 0, or the sensor's error code.
 */
public class SensorReadCallback implements AsyncReadCallback {
    private final EngineRequest request;
    private final HrLinkageOpenCallback openCallback;

    public SensorReadCallback(EngineRequest request, HrLinkageOpenCallback openCallback) {
        this.request = request;
        this.openCallback = openCallback;
    }

    @Override
    public void onReadResult(int resultCode, DataResult result) {
        // A reading with code 0 but with no result or no values is reported as code 12, so the
        // client never sees success without data. Other codes pass through unchanged.
        if (resultCode != 0 || result == null || result.getValues().length == 0) {
            openCallback.onHeartRate(resultCode == 0 ? 12 : resultCode, "");
            return;
        }
        try {
            // Only the first value is used, cut to an int: 72.6 becomes 72.
            openCallback.onHeartRate(0, new JSONObject().put("heartRate", (int) result.getValues()[0])
                .put("timestamp", result.getTimestamp()).toString());
        } catch (JSONException e) {
            LogUtil.e(request.tag, "build heart rate report failed.");
        }
    }
}
