/*
 * Turns raw sensor traffic from a device into Sensor objects and read results, and answers
 * measurements with heartbeats. getSensorListOfDevice registers one DataListener per device, asks
 * the kit for the sensor list and blocks on sensorListLatch while sync replies (result type 2,
 * control code 1) are parsed into Sensor entries stored under that device. Measurement packets
 * (result type 1) go through doAsyncReadCallback, which decodes them by sensor type and hands a
 * DataResult to callbacks keyed "<deviceId>-<sensorId>". Enable replies (control code 2) carry a
 * text status that is matched by request id to pending read-error or stop callbacks. Request ids
 * come from nextRequestId and cycle from 20000 to 29999.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import android.text.TextUtils;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.entity.sensor.Sensor;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.PhdKitManager;
import com.huawei.hwcommonmodel.HEXUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorCoreManager {
    private static final String TAG = "SensorCoreManager";

    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Declared volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile SensorCoreManager instance;

    /**
     * Held for the whole of getSensorListOfDevice, including its wait of up to 30 seconds, so
     * sensor list requests run one at a time.
     */
    public static final Object SENSOR_LOCK = new Object();

    /**
     * Matches a run of digits followed by a colon. An already quoted key such as "2017": has a
     * quote before its colon and does not match.
     */
    public static final Pattern JSON_KEY_PATTERN = Pattern.compile("[0-9]+:");

    /**
     * One listener per device id, created on first need and then reused, so each device is
     * registered with the kit once.
     */
    public final Map<String, DataListener> dataListeners = new ConcurrentHashMap<>();

    /**
     * Each device's list is replaced by getSensorListOfDevice and filled by handleSensorSync.
     * doAsyncReadCallback looks sensors up here by id.
     */
    public final Map<String, List<Sensor>> sensorsByDevice = new ConcurrentHashMap<>();

    /**
     * Keyed "<deviceId>-<sensorId>", the exact form that getReadCallbacks matches.
     */
    public final Map<String, AsyncReadCallback> readCallbacks = new ConcurrentHashMap<>();

    /**
     * Starts at 20000, and nextRequestId wraps it back there once it reaches 30000.
     */
    public final AtomicInteger requestIdCounter = new AtomicInteger(20000);

    /**
     * Keyed by request id. handleSensorEnable removes the entry when the matching reply arrives
     * and reports non-200 codes to it.
     */
    public final Map<Integer, AsyncReadCallback> asyncReadErrorCallbacks = new ConcurrentHashMap<>();

    /**
     * Keyed by request id and consumed the same way, but only when no read callback holds that id.
     */
    public final Map<Integer, AsyncStopCallback> asyncStopCallbacks = new ConcurrentHashMap<>();

    /**
     * Starts with a count of 0, so an await returns at once. getSensorListOfDevice swaps in a
     * count-1 latch for each request, and handleSensorSync counts it down.
     */
    public CountDownLatch sensorListLatch = new CountDownLatch(0);

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads from both creating one.
     */
    public static SensorCoreManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new SensorCoreManager();
                }
            }
        }
        return instance;
    }

    // Quotes bare numeric keys and unwraps JSON objects that were embedded as strings.
    public static String normalizeJson(String jsonStr) {
        Matcher matcher = JSON_KEY_PATTERN.matcher(jsonStr);
        StringBuffer quoted = new StringBuffer();
        while (matcher.find()) {
            String match = matcher.group();
            // Each match is rewritten only at its own position, e.g. {1:true,2:false} becomes
            // {"1":true,"2":false}, so a key that ends another key's digits is left intact.
            matcher.appendReplacement(quoted, "\"" + match.substring(0, match.length() - 1) + "\":");
        }
        matcher.appendTail(quoted);
        jsonStr = quoted.toString();
        // Stripping every backslash first turns escaped quotes into plain ones, so a
        // string-wrapped object can be unwrapped: {"p":"{\"a\":1}"} becomes {"p":"{"a":1}"} and
        // then {"p":{"a":1}}. Backslashes in any other string value are dropped as well.
        return jsonStr.replaceAll("\\\\", "").replace("\"{", "{").replace("}\"", "}");
    }

    /**
     * Scans the whole map because the keys are composite strings. A LinkedList is always returned,
     * so an empty result is still a usable list.
     */
    public final List<AsyncReadCallback> getReadCallbacks(String deviceId, int sensorId) {
        List<AsyncReadCallback> callbacks = new LinkedList<>();
        for (Map.Entry<String, AsyncReadCallback> entry : readCallbacks.entrySet()) {
            String key = entry.getKey();
            // Keys are "<deviceId>-<sensorId>", so only an exact match is this sensor's. The result
            // is empty when nothing matches.
            if (key.equals(deviceId + "-" + sensorId)) {
                callbacks.add(entry.getValue());
            }
        }
        return callbacks;
    }

    /**
     * True only for types 2, 3 and 4 that have a non-empty supported frequency list. For such
     * sensors, doAsyncReadCallback skips the per-read callbacks.
     */
    public final boolean isFrequencyBasedSensor(Sensor sensor) {
        if (sensor == null) {
            return false;
        }

        if (sensor.getSupportFrequencyList().isEmpty()) {
            return false;
        }

        int type = sensor.getType();
        return type == 2 || type == 3 || type == 4;
    }

    /**
     * Decodes one measurement packet, whose first byte is the sensor id and whose remaining bytes
     * depend on the sensor type, then reports it. Returns false when the sensor is unknown, when
     * no callback is registered, or when error 13 arrives. The listener sends a heartbeat only on
     * true.
     */
    private boolean doAsyncReadCallback(String deviceId, byte[] data) {
        LogUtil.i(TAG, "Enter doAsyncReadCallback().");
        int sensorId = data[0];
        LogUtil.i(TAG, "getSensorById sensorId :" + sensorId);

        Sensor sensor = null;
        // Only the list from the latest sync is searched. A device that was never synced yields no
        // sensor and a false result.
        List<Sensor> sensorList = sensorsByDevice.get(deviceId);
        if (sensorList != null) {
            for (Sensor item : sensorList) {
                if (item.getId() == sensorId) {
                    sensor = item;
                    break;
                }
            }
        }

        DataResult result;
        if (sensor == null) {
            LogUtil.i(TAG, "doAsyncReadCallback can not find sensor!");
            return false;
        }

        int errorCode = 0;
        result = new DataResult();
        LogUtil.i(TAG, "buildSensorData");
        result.setSensor(sensor);

        // Types 0 to 5 only log here, so their result carries the sensor and no values. Type 6 is
        // decoded below. Any other type, such as -1 from an unknown device type, converts the
        // whole packet, id byte included, with data type 4.
        switch (sensor.getType()) {
            case 0:
            case 1:
                LogUtil.i(TAG, "buildSensorData for multi channel sensor");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                LogUtil.i(TAG, "buildSensorData for none channel sensor");
                break;
            case 6: {
                LogUtil.i(TAG, "buildSensorData for Heart Rate sensor");
                int type = sensor.getType();
                // Drops the id byte. With fewer than 9 bytes left there is no room for the 8-byte
                // timestamp plus a value, so the timestamp is 0 and all the bytes are read as
                // values.
                int dataLength = data.length - 1;
                byte[] sensorData = new byte[dataLength];
                ServiceCommonUtils.copyBytes(data, 1, sensorData, 0, dataLength);
                LogUtil.d("CommandUtil", "getSensorData: " + Arrays.toString(sensorData));
                if (dataLength < 9) {
                    result.setTimestamp(0L);
                    result.setListValues(new LinkedList<>());
                    result.setValues(ServiceCommonUtils.convertBytesToFloats(
                            ServiceCommonUtils.mapDataType(type), sensorData));
                    break;
                }
                // The first eight bytes hold the timestamp.
                byte[] timeBytes = new byte[8];
                ServiceCommonUtils.copyBytes(sensorData, 0, timeBytes, 0, 8);
                String timeHex = HEXUtils.byteToHex(timeBytes);
                long timestamp = -1L;
                try {
                    // The eight bytes are read big-endian as hex. When the top bit is set the
                    // value exceeds the long range, so parsing throws and the timestamp stays -1.
                    timestamp = Long.parseLong(timeHex, 16);
                } catch (NumberFormatException e) {
                    LogUtil.e("CommandUtil", "parseLongByRadix exception");
                }
                result.setTimestamp(timestamp);
                // Everything after the timestamp is value data; how many floats it yields depends
                // on mapDataType.
                int valueLength = dataLength - 8;
                byte[] valueBytes = new byte[valueLength];
                ServiceCommonUtils.copyBytes(sensorData, 8, valueBytes, 0, valueLength);
                float[] values = ServiceCommonUtils.convertBytesToFloats(
                        ServiceCommonUtils.mapDataType(type), valueBytes);
                result.setValues(values);
                result.setListValues(new LinkedList<>());
                // A first value above 255 is treated as an error code instead of a measurement.
                if (values.length > 0 && (int) values[0] > 255) {
                    result.setTimestamp(0L);
                    result.setValues(new float[0]);
                    errorCode = (int) values[0];
                }
                break;
            }
            default:
                result.setValues(ServiceCommonUtils.convertBytesToFloats(4, data));
                break;
        }

        // Frequency-based sensors get no callback here, yet the method still returns true, so
        // heartbeats continue for them.
        if (isFrequencyBasedSensor(sensor)) {
            LogUtil.w(TAG, "doAsyncReadCallback multi pass.");
        } else {
            List<AsyncReadCallback> callbacks = getReadCallbacks(deviceId, sensorId);
            if (callbacks.isEmpty()) {
                LogUtil.i(TAG, "doAsyncReadCallback has no sensor to callback");
                return false;
            }
            for (AsyncReadCallback callback : callbacks) {
                LogUtil.i(TAG, "doAsyncReadCallback => type: " + sensor.getType());
                int callbackCode;
                // Maps the device error code to the code that callbacks receive: 0, 1 and 3 give
                // 0; 2 and 300 give 300; 4, 5 and 6 give 301, 302 and 303; 13 passes through;
                // anything else gives 12. For example, a first value of 400 clears the values and
                // the callbacks get 12.
                switch (errorCode) {
                    case 0:
                    case 1:
                    case 3:
                        callbackCode = 0;
                        break;
                    case 2:
                    case 300:
                        callbackCode = 300;
                        break;
                    case 4:
                        callbackCode = 301;
                        break;
                    case 5:
                        callbackCode = 302;
                        break;
                    case 6:
                        callbackCode = 303;
                        break;
                    case 13:
                        callbackCode = 13;
                        break;
                    default:
                        callbackCode = 12;
                        break;
                }
                callback.onReadResult(callbackCode, result);
            }
        }
        LogUtil.i(TAG, "doAsyncReadCallback has callback");
        // Error 13 marks the sensor DISABLE with the kit under a fresh request id, then returns
        // false so no heartbeat follows.
        if (errorCode == 13) {
            PhdKitManager.SingletonHolder.INSTANCE.notifySensorServiceStatus(deviceId, sensor, nextRequestId(),
                    "DISABLE");
            LogUtil.e(TAG, "Device version isn ot supported");
            return false;
        }
        return true;
    }

    /**
     * Blocks until the device has reported every sensor or 30 seconds pass, then returns a
     * snapshot. An empty device id or a failed kit request gives a new empty list.
     */
    public List<Sensor> getSensorListOfDevice(String deviceId) {
        LogUtil.i(TAG, "Enter getSensorListOfDevice().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "Invalid deviceId.");
            return new ArrayList<>();
        }

        List<Sensor> sensors;

        synchronized (SENSOR_LOCK) {
            // The new list and latch are in place before the request goes out, so replies that
            // arrive at once have a list to fill and a latch to release.
            sensorsByDevice.remove(deviceId);
            sensors = Collections.synchronizedList(new ArrayList<>());
            sensorsByDevice.put(deviceId, sensors);
            sensorListLatch = new CountDownLatch(1);
            // The reply listener is registered before the request is sent, so the first sync reply
            // has a receiver.
            registerPhdKitListener(deviceId);

            if (!PhdKitManager.SingletonHolder.INSTANCE.getSensorList(deviceId)) {
                LogUtil.e(TAG, "PhdKitMgr getSensorList failed.");
                // On this path the fresh empty list stays in the map.
                return new ArrayList<>();
            }

            try {
                boolean isNotTimeout = sensorListLatch.await(30000L, TimeUnit.MILLISECONDS);
                if (!isNotTimeout) {
                    LogUtil.e(TAG, "getSensorCountDownLatch raise timeout.");
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "getSensorCountDownLatch await error.");
            }
            // After a timeout or interrupt, this returns a copy of the partial list. Late sync
            // replies can still append to the list stored in the map, but not to the copy.
            sensors = new ArrayList<>(sensorsByDevice.get(deviceId));
        }

        return sensors;
    }

    /**
     * Creates the per-device DataListener only once and registers it with the kit under callback
     * type 2. In its results, type 1 carries measurements and type 2 carries engine control
     * replies.
     */
    public final void registerPhdKitListener(String deviceId) {
        LogUtil.i(TAG, "Enter registerPhdKitListener().");

        DataListener dataListener = dataListeners.get(deviceId);
        if (dataListener != null) {
            LogUtil.i(TAG, "No need re-create new dataListener for current device.");
            return;
        }

        dataListener = new DataListener() {
            // Time of the last heartbeat for each "<deviceId>-<sensorId>", kept per listener and
            // so per device.
            private final Map<String, Long> lastHeartBeatTime = new ConcurrentHashMap<>();

            @Override
            public void onResult(int resultCode, String result) {
                // Results arrive as hex text. Null or empty bytes are ignored, which also keeps
                // dataContents[0] below in range.
                byte[] dataContents = HEXUtils.hexToBytes(result);
                if (dataContents == null || dataContents.length <= 0) {
                    LogUtil.w(TAG, "Empty data.");
                    return;
                }
                LogUtil.i(TAG, "Receive data of type: " + resultCode);
                switch (resultCode) {
                    case 1:
                        String timeKey = deviceId + "-" + dataContents[0];
                        long lastTime = 0;
                        Long tempTime = lastHeartBeatTime.get(timeKey);
                        if (tempTime != null) {
                            lastTime = tempTime;
                        }

                        // doAsyncReadCallback is evaluated first, so every packet is delivered
                        // regardless of the throttle. A heartbeat follows only on success and at
                        // least 1000 ms after the last one for this sensor.
                        boolean needHeartBeat = doAsyncReadCallback(deviceId, dataContents)
                                && (System.currentTimeMillis() - lastTime >= 1000L);
                        if (needHeartBeat) {
                            // The heartbeat body is the sensor id followed by 0, prefixed with
                            // type 1 and a length of 2.
                            byte[] data = new byte[] {dataContents[0], 0};
                            LogUtil.i("PhdKitMgr", "Enter sendHeartBeat().");
                            // A command is sent only when checkDeviceId returns false and the
                            // identity lookup is non-empty. The time is recorded either way, so a
                            // skipped send also waits out the next second.
                            if (!ServiceCommonUtils.checkDeviceId(deviceId)) {
                                String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
                                if (!TextUtils.isEmpty(identify)) {
                                    DeviceCommand command = ServiceCommonUtils.buildDeviceCommand(
                                            HEXUtils.hexToBytes(HEXUtils.intToHex(1)
                                                    + HEXUtils.getTotalLengthHex(2) + HEXUtils.byteToHex(data)),
                                            identify, 48, 1);
                                    command.setPriorityLevel(1);
                                    UniteDeviceManager.getInstance().sendDeviceData(command);
                                }
                            }
                            lastHeartBeatTime.put(timeKey, System.currentTimeMillis());
                        }
                        break;
                    case 2:
                        // This may be null if no list request has run for this device;
                        // handleSensorSync then logs and returns.
                        List<Sensor> sensors = sensorsByDevice.get(deviceId);
                        handleEngineControlCmd(dataContents, sensors);
                        break;
                    default:
                        break;
                }
            }
        };
        dataListeners.put(deviceId, dataListener);
        PhdKitManager phdKitManager = PhdKitManager.SingletonHolder.INSTANCE;
        LogUtil.i("PhdKitMgr", "Enter registerEngineDataListener().");
        if (ServiceCommonUtils.checkDeviceAndNotify(deviceId, dataListener)) {
            LogUtil.e("PhdKitMgr", "device id or callback invalid.");
        } else {
            CallbackIndex index = new CallbackIndex(deviceId, 2);
            ServiceCommonUtils.addResultListener(phdKitManager.callbackMap, index, dataListener);
        }
    }

    /**
     * Dispatches by the second byte: 1 is a sensor sync reply and 2 an enable reply. Anything
     * else, including packets under 2 bytes (which give 0), is only logged.
     */
    private void handleEngineControlCmd(byte[] dataContents, List<Sensor> sensors) {
        LogUtil.i(TAG, "handleEngineControlCmd dataContents " + HEXUtils.byteToHex(dataContents));
        byte controlCode = parseControlModeCmdType(dataContents);
        switch (controlCode) {
            case 1:
                LogUtil.i(TAG, "handleEngineControlCmd SENSOR_SYNC");
                handleSensorSync(dataContents, sensors);
                break;
            case 2:
                LogUtil.i(TAG, "handleEngineControlCmd SENSOR_ENABLE");
                handleSensorEnable(dataContents, asyncReadErrorCallbacks, asyncStopCallbacks);
                break;
            default:
                LogUtil.i(TAG, "handleCmd default");
        }
    }

    /**
     * Handles one sync reply carrying one sensor. The layout is a 2-byte header, 9 further bytes,
     * a length prefix of up to four bytes, the JSON text and one trailing byte.
     */
    private void handleSensorSync(byte[] dataContents, List<Sensor> sensors) {
        if (dataContents.length <= 0) {
            LogUtil.e(TAG, "handleSensorSync dataContents is invalids");
            return;
        }
        if (sensors == null) {
            LogUtil.e(TAG, "handleSensorSync sensors is null");
            return;
        }
        if (sensorListLatch != null) {
            LogUtil.i(TAG, "handleSensorSync dataContents " + HEXUtils.byteToHex(dataContents));
        } else {
            LogUtil.e(TAG, "handleSensorSync asynToSyncListener is null");
            return;
        }

        byte[] resultContent = removeHeader(dataContents);
        byte[] payload = new byte[0];
        if (resultContent.length > 9) {
            payload = new byte[resultContent.length - 9];
            ServiceCommonUtils.copyBytes(resultContent, 9, payload, 0, resultContent.length - 9);
        }
        // Skip at most four leading bytes, stopping after the first one whose high bit is clear.
        int limit = 4 > payload.length ? payload.length : 4;
        int offset = 0;
        while (offset < limit) {
            boolean isHighBitSet = (payload[offset] & 0x80) != 0;
            offset++;
            if (!isHighBitSet) {
                break;
            }
        }
        // The payload's last byte is dropped as well. For example, with 10 payload bytes and 0x08
        // first, offset is 1 and bytes 1 to 8 form the JSON.
        if (payload.length - 1 - offset < 0) {
            LogUtil.e(TAG, "handleSensorSync payload is too short");
            return;
        }
        byte[] dataContent = new byte[payload.length - 1 - offset];
        ServiceCommonUtils.copyBytes(payload, offset, dataContent, 0, payload.length - 1 - offset);
        // Every reply repeats the total: the number of true entries under properties, other than
        // 2017. A parse failure gives -1, which the size check below treats as already complete.
        int totalNum = parseSensorNum(dataContent);
        // Once enough sensors are held, further replies are not added; they only count down a
        // latch that is already at zero, which has no effect.
        if (sensors.size() >= totalNum) {
            LogUtil.i(TAG, "handleSensorSync onFinish first");
            sensorListLatch.countDown();
            return;
        }
        Sensor sensor = createSensorByJson(dataContent);
        if (sensor == null) {
            LogUtil.e(TAG, "handleSensorSync sensor does not parse");
            return;
        }
        sensors.add(sensor);
        LogUtil.i(TAG, "handleSensorSync sensor num is " + sensors.size());
        // For properties {1:true,2:false,3:true,2017:{...}} the total is 2: the first reply adds
        // one sensor, and the second adds another and releases the waiting caller.
        if (sensors.size() >= totalNum) {
            LogUtil.i(TAG, "handleSensorSync onFinish");
            sensorListLatch.countDown();
        }
    }

    /**
     * Decodes with the platform charset and quotes numeric keys first, so {1:true} parses. Any
     * non-boolean value under a key other than 2017 throws and makes the result -1.
     */
    private int parseSensorNum(byte[] resultContent) {
        String content = new String(resultContent, Charset.defaultCharset());

        int totalNum = 0;
        try {
            JSONObject resultJson = new JSONObject(normalizeJson(content));
            final String properties = "properties";
            JSONObject propertiesJson = resultJson.getJSONObject(properties);
            Iterator<String> it = propertiesJson.keys();
            while (it.hasNext()) {
                String key = it.next();
                key = key == null ? "" : key;
                if (!key.equals("2017")) {
                    LogUtil.i(TAG, "parseSensorNum key: " + key + " value: "
                            + propertiesJson.getBoolean(key));
                    if (propertiesJson.getBoolean(key)) {
                        totalNum++;
                    }
                }
            }
            LogUtil.i(TAG, "parseSensorNum sensor num is " + totalNum);
        } catch (JSONException e) {
            LogUtil.e(TAG, "createSensorByJson resultJson format error");
            LogUtil.d(TAG, "createSensorByJson resultJson format error " + e);
            totalNum = -1;
        }
        return totalNum;
    }

    /**
     * Builds a Sensor from properties.2017. Returns null when sensorType, sensorId, accuracy or
     * resolution is missing or has the wrong type.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    private Sensor createSensorByJson(byte[] jsonBytes) {
        Sensor sensor = null;

        try {
            String resultJsonStr = new String(jsonBytes, Charset.defaultCharset());
            JSONObject resultJson = new JSONObject(normalizeJson(resultJsonStr));
            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE resultJson: " + resultJson);
            final String sensorKey = "2017";
            JSONObject sensorJson = resultJson.getJSONObject("properties").getJSONObject(sensorKey);

            final String sensorType = "sensorType";
            final String sensorId = "sensorId";
            final String accuracy = "accuracy";
            final String resolution = "resolution";
            final String isSupportUTC = "isSupportUTC";
            final String frequencyType = "FrequencyType";
            final String frequencyList = "FrequencyList";
            final String supportFrequencyList = "SupportFrequencyList";
            int innerSensorType = sensorJson.getInt(sensorType);
            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE innerSensorType: " +
                    innerSensorType);

            int sensorTypeValue;
            // Maps the device's type codes to the Sensor type values used in this class: 1 becomes
            // 6 (decoded with a timestamp); 3, 4 and 8 become 2, 3 and 4 (frequency-based when
            // they list frequencies); 5 stays 5; 6 becomes 1; 7 becomes 0; anything else becomes
            // -1.
            switch (innerSensorType) {
                case 1:
                    sensorTypeValue = 6;

                    break;
                case 3:
                    sensorTypeValue = 2;

                    break;
                case 4:
                    sensorTypeValue = 3;

                    break;
                case 5:
                    sensorTypeValue = 5;

                    break;
                case 6:
                    sensorTypeValue = 1;

                    break;
                case 7:
                    sensorTypeValue = 0;

                    break;
                case 8:
                    sensorTypeValue = 4;

                    break;
                default:
                    sensorTypeValue = -1;
                    break;
            }

            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE sensorType: " +
                    sensorTypeValue);
            // The config string always has FrequencyType 2. isSupportUTC and FrequencyList are
            // read from the top-level object beside properties, and FrequencyList is stored as
            // SupportFrequencyList.
            JSONObject sensorConfig = new JSONObject();
            final int flag = 2;
            sensorConfig.put(frequencyType, flag);
            if (resultJson.has(isSupportUTC)) {
                sensorConfig.put(isSupportUTC, resultJson.getBoolean(isSupportUTC));
            }
            if (resultJson.has(frequencyList)) {
                sensorConfig.put(supportFrequencyList, resultJson.getString(frequencyList));
            }
            sensor = new Sensor(sensorJson.getInt(sensorId),
                    sensorTypeValue, sensorJson.getInt(accuracy),
                    (float) sensorJson.getDouble(resolution), sensorConfig.toString());
        } catch (JSONException e) {
            LogUtil.e(TAG, "createSensorByJson resultJson format error");
            LogUtil.d(TAG, "createSensorByJson resultJson format error " + e);
        }

        return sensor;
    }

    /**
     * Returns ids in order. When the counter has reached 30000 it is reset first, so after 29999
     * the next call returns 20000.
     */
    public final int nextRequestId() {
        if (requestIdCounter.get() >= 30000) {
            requestIdCounter.set(20000);
        }
        return requestIdCounter.getAndIncrement();
    }

    /**
     * Drops the first two bytes. Input of two bytes or fewer gives an empty array rather than
     * failing.
     */
    public final byte[] removeHeader(byte[] dataContents) {
        byte[] content = new byte[0];
        if (dataContents.length > 2) {
            content = new byte[dataContents.length - 2];
            ServiceCommonUtils.copyBytes(dataContents, 2, content, 0, dataContents.length - 2);
        }

        return content;
    }

    /**
     * Byte 1 is the control code. A shorter packet gives 0, which handleEngineControlCmd ignores.
     */
    private byte parseControlModeCmdType(byte[] dataContents) {
        byte[] controlModeCmd = new byte[2];
        if (dataContents.length < 2) {
            LogUtil.e(TAG, "parseControlModeCmdType dataContents is too short");
            return 0;
        }
        ServiceCommonUtils.copyBytes(dataContents, 0, controlModeCmd, 0, 2);
        LogUtil.i(TAG, "parseControlModeCmdType controlModeCmd " + Arrays.toString(controlModeCmd));
        return controlModeCmd[1];
    }

    /**
     * Parses a text reply to an enable request and resolves the pending callback for its request
     * id. Malformed text throws an IllegalStateException with message 12, which propagates out to
     * the listener's onResult.
     */
    private void handleSensorEnable(byte[] dataContents, Map<Integer,
            AsyncReadCallback> asyncReadErrorCallbackMap,
                                    Map<Integer, AsyncStopCallback> asyncStopCallbackMap) {
        if (dataContents.length <= 0) {
            LogUtil.e(TAG, "handleSensorEnable dataContents is invalids");
            return;
        }

        if (asyncReadErrorCallbackMap == null) {
            LogUtil.e(TAG, "handleSensorEnable asyncReadErrorCallbackMap is null");
            return;
        }

        if (asyncStopCallbackMap == null) {
            LogUtil.e(TAG, "handleSensorEnable asyncStopCallbackMap is null");
            return;
        }

        byte[] resultContent = removeHeader(dataContents);
        if (resultContent.length < 1) {
            LogUtil.e(TAG, "handleSensorEnable resultContent is too short");
            return;
        }
        // The last byte is dropped before decoding as text, as in handleSensorSync.
        byte[] dataContent = new byte[resultContent.length - 1];
        ServiceCommonUtils.copyBytes(resultContent, 0, dataContent, 0, resultContent.length - 1);
        String string = new String(dataContent, Charset.defaultCharset());

        String[] result = string.split(System.lineSeparator());

        if (result == null) {
            LogUtil.e(TAG, "retLines is null.");
            throw new IllegalStateException(String.valueOf(12));
        }

        String str = null;
        if (result[0].split(" ").length > 1) {
            str = result[0].split(" ")[1];
        } else {
            LogUtil.w(TAG, "code information is null.");
        }

        if (str == null) {
            LogUtil.w(TAG, "codeString is null.");
            throw new IllegalStateException(String.valueOf(12));
        }

        int code;
        try {
            code = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "getCode NumberFormatException");
            throw new IllegalStateException(String.valueOf(12));
        }

        String req = null;
        if (result.length > 2) {
            if (result[2].split(": ").length > 1) {
                req = result[2].split(": ")[1];
            } else {
                LogUtil.w(TAG, "req information is null.");
            }
        } else {
            LogUtil.w(TAG, "result does not contain req information.");
        }

        if (req == null) {
            LogUtil.w(TAG, "reqString is null.");
            throw new IllegalStateException(String.valueOf(12));
        }
        int requestId;
        try {
            requestId = Integer.parseInt(req);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "getReq NumberFormatException");
            throw new IllegalStateException(String.valueOf(12));
        }

        LogUtil.i(TAG, "handleSensorEnable code: " + code + " req: " + requestId);

        // The entry is removed whatever the code, so each id is resolved once. A read callback
        // hears only non-200 codes; 200 leaves it silent.
        AsyncReadCallback readCallback = asyncReadErrorCallbackMap.get(requestId);
        asyncReadErrorCallbackMap.remove(requestId);
        if (readCallback != null) {
            if (code != 200) {
                readCallback.onReadResult(code, null);
            }
        } else {
            AsyncStopCallback stopCallback = asyncStopCallbackMap.get(requestId);
            asyncStopCallbackMap.remove(requestId);

            if (stopCallback != null) {
                // A stop callback hears 0 for code 200 and the raw code otherwise.
                stopCallback.onStop(code != 200 ? code : 0);
            }
        }
    }
}
