package com.huawei.health.industry.service.utils;

import android.os.RemoteCallbackList;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.hwcommonmodel.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the TLVs of a watch's reply: its fields by name, and its result code.
 */
public class LinkageTlvUtil {
    private static final String TAG = "LinkageTlvUtil";

    /** Tag 127 of any reply carries the watch's result, 100000 for success. */
    private static final int TAG_ERROR_CODE = 127;

    private static final int SUCCESS_CODE = 100000;

    /** Field names by service, command and tag; other tags are named by their number. */
    private static final Map<String, String> FIELD_NAMES = new HashMap<>();

    static {
        FIELD_NAMES.put("7/6/2", "sedentaryReminderSwitch");
        FIELD_NAMES.put("7/6/3", "interval");
        FIELD_NAMES.put("7/6/4", "startTime");
        FIELD_NAMES.put("7/6/5", "endTime");
        FIELD_NAMES.put("7/6/6", "cycle");
        FIELD_NAMES.put("7/15/1", "action");
        FIELD_NAMES.put("23/3/1", "traingMonitorState");
    }

    public static String tlvToJson(int serviceId, int commandId, List<Tlv> tlvs) {
        JSONObject json = new JSONObject();
        try {
            for (Tlv tlv : tlvs) {
                int tag = CommonUtil.parseIntByRadix(tlv.getTag());
                String name = tag == TAG_ERROR_CODE ? "errorCode"
                    : FIELD_NAMES.getOrDefault(serviceId + "/" + commandId + "/" + tag, String.valueOf(tag));
                json.put(name, CommonUtil.parseLongByRadix(tlv.getValue()));
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "tlvToJson error.");
        }
        return json.toString();
    }

    /** 0 when the reply carries the success code, 6 for any other or none. */
    public static int getResultCode(String json) {
        try {
            return new JSONObject(json).getLong("errorCode") == SUCCESS_CODE ? 0 : 6;
        } catch (JSONException e) {
            return 6;
        }
    }

    /** Answers a setting's callback with the watch's result and forgets it. */
    public static void handleSetResult(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbacks,
        int serviceId, CallbackIndex index, List<Tlv> tlvs) {
        int resultCode = getResultCode(tlvToJson(serviceId, index.getCommandId(), tlvs));
        ServiceCommonUtils.dispatchAndUnregister(callbacks, index, resultCode, "");
    }

    /**
     * The TLVs after a frame's service and command ids, empty when they don't parse; then, if
     * notify is set, the waiting callback gets 6.
     */
    public static TlvFather parseTlvFather(CallbackIndex index, byte[] data,
        Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbacks, boolean notify) {
        try {
            return new TlvUtils().builderTlvList(HEXUtils.byteToHex(data).substring(4));
        } catch (TlvException e) {
            LogUtil.e(TAG, "frame of ", index.getCommandId(), " does not parse.");
            if (notify) {
                ServiceCommonUtils.dispatchAndUnregister(callbacks, index, 6, "");
            }
            return new TlvFather();
        }
    }

    public static List<Tlv> parseTlvList(CallbackIndex index, byte[] data,
        Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbacks, boolean notify) {
        return parseTlvFather(index, data, callbacks, notify).getTlvList();
    }
}
