/*
 * Builds the parameter map sent to the wear service: an apiName entry plus a parameters entry
 * holding a JSON object string. The two builders wrap deviceId, or deviceId and requestInfo, in
 * that JSON and then call buildApiMap.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于参数map转换
 */
public class WearTaskMapConvert {
    private static final String TAG = "WearTaskMapConvert";

    public static Map<String, String> buildDeviceIdMap(String apiName, String deviceId) {
        JSONObject params = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null deviceId yields "{}"
            // rather than a null field.
            params.put("deviceId", deviceId);
        } catch (JSONException e) {
            LogUtil.e(TAG, "convertDeviceIdMap JSONException");
        }
        return buildApiMap(apiName, params.toString());
    }

    public static Map<String, String> buildWearTaskMap(String apiName, String deviceId, String requestInfo) {
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId);
            // requestInfo is stored as a string, not parsed, so JSON text ends up escaped inside
            // it; for example "d1" and {"a":1} give {"deviceId":"d1","requestInfo":"{\"a\":1}"}.
            params.put("requestInfo", requestInfo);
        } catch (JSONException e) {
            // After an exception, whatever was put so far is still serialised and sent.
            LogUtil.e(TAG, "convertMap JSONException");
        }
        return buildApiMap(apiName, params.toString());
    }

    public static Map<String, String> buildApiMap(String apiName, String parameters) {
        Map<String, String> params = new HashMap<>();
        params.put("apiName", apiName);
        params.put("parameters", parameters);
        return params;
    }
}
