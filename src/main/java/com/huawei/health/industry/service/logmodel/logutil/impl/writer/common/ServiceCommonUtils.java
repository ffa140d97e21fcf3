/*
 * Static helpers for a device-service layer, used without an instance: reflective field lookup and
 * method calls, TLV response parsing, filtering of file paths, Android Keystore AES keys, building
 * and sending device commands, validating and clipping time windows, and byte and file copying.
 * Callback maps are owned by the caller. registerCallback and addResultListener fill them, and the
 * dispatch, broadcast and unregister methods later read them. Several methods build on one
 * another: checkResponseCode parses through parseTlvData, buildTimeRanges combines hhmmToCalendar
 * with clipTimeRange, getSecretKey falls back to generateAesKey, and checkSwitchAndDevice runs
 * checkDeviceAndNotifyRemote first. The only shared mutable state is the two public static fields,
 * processName and appContext.
 */
package com.huawei.health.industry.service.logmodel.logutil.impl.writer.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.ServiceLogger;
import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.utils.AccessibleAction;
import com.huawei.health.industry.service.logmodel.utils.StreamUtil;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.health.industry.service.manager.servicemanager.opendata.ecganalysis.EcgDataItem;
import com.huawei.health.industry.service.middleware.DeviceRegistry;
import com.huawei.health.industry.service.utils.DeviceCapabilityUtil;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.hwcommonmodel.constants.LocalBroadcast;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.unitedevice.entity.UniteDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for service common.
 */
public class ServiceCommonUtils {

    private static final String TAG_VARIABLE_HANDSHAKE = "VariableHandshakeUtils";

    /**
     * Value that the first TLV must carry when its tag is 127; any other value makes
     * checkResponseCode return false.
     */
    private static final int RESPONSE_SUCCESS_CODE = 100000;

    /**
     * Mask that turns a signed Java byte into 0..255 before shifting, so a byte such as 0xFF adds
     * 255 rather than sign-extending to -1.
     */
    private static final int UNSIGNED_BYTE_MASK = 255;

    /**
     * Bits per byte; byte j of a sample is shifted left by j * 8 bits.
     */
    private static final int BYTE_SIZE = 8;

    /**
     * Largest sample width convertBytesToFloats accepts, because four bytes exactly fill the
     * 32-bit int it accumulates into.
     */
    private static final int MAX_STEP = 4;

    /**
     * Whitelist for filterFilePath; any character not in this string, including non-ASCII letters
     * and control characters, is dropped from the path.
     */
    private static final String LEGAL_FILE_PATH_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        + "1234567890-=[];\\',./ ~!@#$%^&*()_+\"{}|:<>?";

    /**
     * Lazily filled by getProcessName; an empty value counts as unset, so a failed lookup is
     * retried on every call.
     */
    public static String processName;

    /**
     * Written by initGlobalContext with the application context derived from the given context,
     * not the given context itself; it is not read elsewhere in this class.
     */
    public static Context appContext;

    /**
     * Looks first for a public field, including inherited ones, via getField, then walks clazz and
     * each superclass with getDeclaredField so non-public fields are found too. The first match is
     * made accessible under AccessController.doPrivileged and returned.
     */
    public static Field findField(Class<?> clazz, String str) throws NoSuchFieldException {
        Field field;
        try {
            field = clazz.getField(str);
        } catch (NoSuchFieldException e) {
            Class<?> superclass = clazz;
            // The walk ends because getSuperclass returns null above Object; every level that
            // lacks the field logs one warning.
            while (true) {
                if (superclass == null) {
                    field = null;
                    break;
                }
                try {
                    field = superclass.getDeclaredField(str);
                    break;
                } catch (NoSuchFieldException e2) {
                    LogUtil.w("ReflectionUtils", "NoSuchField");
                    superclass = superclass.getSuperclass();
                }
            }
            if (field == null) {
                // The message reads, for example, "Field count not found in class Foo"; the name
                // is left out when str is empty.
                StringBuilder sb = new StringBuilder(128);
                sb.append("Field");
                if (!TextUtils.isEmpty(str)) {
                    sb.append(' ');
                    sb.append(str);
                }
                sb.append(" not found in ");
                sb.append(clazz);
                throw new NoSuchFieldException(sb.toString());
            }
        }
        // Only fields that are not already accessible pass through AccessibleAction, which is what
        // allows a private field to be read or written afterwards.
        if (!field.isAccessible()) {
            AccessController.doPrivileged(new AccessibleAction(field));
        }
        return field;
    }

    /**
     * 描述：获取进程名称
     *
     * @return 进程名称
     */
    public static String getProcessName() {
        // The cached name is returned without querying ActivityManager; only an empty cache
        // triggers the lookup.
        if (TextUtils.isEmpty(processName)) {
            String processNameTmp = null;
            int pid = android.os.Process.myPid();
            Object activityManager = ContextUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager activityManager2 = activityManager instanceof ActivityManager
                ? (ActivityManager) activityManager : null;
            if (activityManager2 != null) {
                List<ActivityManager.RunningAppProcessInfo> activityManagerList = activityManager2.getRunningAppProcesses();
                if (activityManagerList != null) {
                    // Matches this process by pid. The loop does not break, so if several entries
                    // matched, the last one would win.
                    for (ActivityManager.RunningAppProcessInfo appProcess : activityManagerList) {
                        if (appProcess.pid == pid) {
                            processNameTmp = appProcess.processName;
                        }
                    }
                }
            }
            // If no entry matches, an empty string is stored, so the method returns "" rather than
            // null.
            if (TextUtils.isEmpty(processNameTmp)) {
                processNameTmp = "";
            }
            processName = processNameTmp;
        }
        return processName;
    }

    /**
     * 解析返回的错误码
     *
     * @param respStrTmp 返回的数据字符串
     * @return true 返回信息正常, false 返回信息异常
     */
    public static boolean checkResponseCode(String respStrTmp) {
        // parseTlvData drops the first four characters, which hold the command id, before decoding
        // the TLVs; a null result means the input was null or not valid TLV.
        TlvFather tlvFather = parseTlvData(respStrTmp);
        if (tlvFather == null) {
            LogUtil.w(TAG_VARIABLE_HANDSHAKE, "checkResponseCode tlvFather is null");
            return false;
        }
        List<Tlv> list = tlvFather.getTlvList();
        boolean isSuc = true;
        // An empty TLV list counts as success; only the first TLV is inspected.
        if (list.size() > 0) {
            int tag = 0;
            try {
                // A tag that cannot be parsed fails the check outright, unlike a bad value under
                // tag 127, which is logged and also yields false.
                tag = CommonUtil.parseIntByRadix(list.get(0).getTag());
            } catch (NumberFormatException e) {
                LogUtil.i(TAG_VARIABLE_HANDSHAKE, "checkResponseCode NumberFormatException");
                return false;
            }
            // The value is checked only when the first tag is 127. A value of 100000 passes and
            // any other value fails; a first TLV with any other tag passes.
            if (tag == 127) {
                try {
                    tag = CommonUtil.parseIntByRadix(list.get(0).getValue());
                    if (tag != RESPONSE_SUCCESS_CODE) {
                        isSuc = false;
                        LogUtil.i(TAG_VARIABLE_HANDSHAKE, "error code = " + tag);
                    }
                } catch (NumberFormatException e) {
                    isSuc = false;
                    LogUtil.i(TAG_VARIABLE_HANDSHAKE, "NumberFormatException");
                }
            }
        }
        return isSuc;
    }

    /**
     * 过滤文件路径以防止路径穿越
     *
     * @param filePath 需要过滤的文件路径
     * @return 过滤后的文件路径，过滤失败时返回空字符串
     */
    public static String filterFilePath(String filePath) {
        // Keeps each character of filePath that appears in LEGAL_FILE_PATH_CHARS, in order. For
        // example, "a/bé c" becomes "a/b c".
        StringBuffer filteredPath = new StringBuffer();

        if (TextUtils.isEmpty(filePath)) {
            filteredPath = new StringBuffer("");
        } else {
            for (int i = 0; i < filePath.length(); i++) {
                final char str = filePath.charAt(i);
                if (LEGAL_FILE_PATH_CHARS.contains(String.valueOf(str))) {
                    filteredPath.append(filePath.charAt(i));
                }
            }
        }

        String filePathStr = filteredPath.toString();
        // Both an empty input and an input whose characters were all filtered out return "" before
        // any File is built.
        if (TextUtils.isEmpty(filePathStr)) {
            return "";
        }
        File file = new File(filePathStr);
        String resultStr = null;
        try {
            // getCanonicalPath resolves "." and ".." segments and makes a relative path absolute
            // against the working directory. If it throws, the method returns null, not "".
            resultStr = file.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.w("CommonUtil", "filterFilePath IOException :", e.getMessage());
        }
        return resultStr;
    }

    /**
     * 通过生成方式获取密钥
     *
     * @return 密钥
     */
    public static SecretKey getSecretKey() {
        KeyStore keyStoreTmp = null;
        SecretKey secretKeyTmp = null;
        try {
            // Loading with a null parameter initialises the platform Android keystore, which needs
            // no stream or password.
            keyStoreTmp = KeyStore.getInstance("AndroidKeyStore");
            keyStoreTmp.load(null);
        } catch (KeyStoreException e) {
            LogUtil.e("EncryptUtil", "getKeyStore KeyStoreException");
            keyStoreTmp = null;
        } catch (CertificateException e) {
            LogUtil.e("EncryptUtil", "getKeyStore CertificateException");
            keyStoreTmp = null;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e("EncryptUtil", "getKeyStore NoSuchAlgorithmException");
            keyStoreTmp = null;
        } catch (IOException e) {
            LogUtil.e("EncryptUtil", "getKeyStore IOException");
            keyStoreTmp = null;
        }
        // Any failure to open the keystore yields null, without trying to generate a key.
        if (keyStoreTmp == null) {
            LogUtil.w("EncryptUtil", "getSecretKeyInternal:keyStore is null");
            return null;
        }
        try {
            // Reuses the stored entry only if it exists and is a SecretKey; when it is absent or
            // of another type, a new AES key is generated under the same alias.
            if (keyStoreTmp.containsAlias("com.huawei.health.industry.alias")) {
                Key key = keyStoreTmp.getKey("com.huawei.health.industry.alias", null);
                if (key instanceof SecretKey) {
                    LogUtil.i("EncryptUtil", "getSecretKeyForRepositorySign: from keyStore ");
                    return (SecretKey) key;
                }
            }
            secretKeyTmp = generateAesKey();
        } catch (KeyStoreException e) {
            LogUtil.e("EncryptUtil", "getSecretKeyForRepositorySign KeyStoreException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e("EncryptUtil", "getSecretKeyForRepositorySign NoSuchAlgorithmException");
        } catch (UnrecoverableKeyException e) {
            LogUtil.e("EncryptUtil", "getSecretKeyForRepositorySign UnrecoverableKeyException");
        } catch (NoSuchProviderException e) {
            LogUtil.e("EncryptUtil", "getSecretKeyForRepositorySign NoSuchProviderException");
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.e("EncryptUtil", "getSecretKeyForRepositorySign InvalidAlgorithmParameterException");
        }
        // Null when a lookup or generation exception was caught; otherwise the freshly generated
        // key.
        return secretKeyTmp;
    }

    /**
     * 描述：调用方法反射的通用方法
     *
     * @param obj 要反射调用方法的类
     * @param methodName 方法名称
     * @param parameterTypes 参数类型
     * @param parameterValues 参数值
     * @param returnClazz 返回体类
     * @return 返回值
     */
    public static <T> T invokeMethod(Object obj, String methodName, Class<?>[] parameterTypes,
        Object[] parameterValues, Class<T> returnClazz) {
        // Both obj and a non-empty methodName are required; otherwise null is returned without
        // touching reflection.
        boolean isValid = false;
        if (obj != null) {
            if (!TextUtils.isEmpty(methodName)) {
                isValid = true;
            } else {
                ServiceLogger.warn("ReflectUtil", "Method not found.");
            }
        } else {
            ServiceLogger.warn("ReflectUtil", "Parameters is invalid.");
        }
        T returnValue = null;
        if (!isValid) {
            return returnValue;
        }
        Class<?> clazz = obj.getClass();
        try {
            // getDeclaredMethod searches only the runtime class of obj, not its superclasses, and
            // the method is not made accessible. An inherited method, or one this class may not
            // call, ends in the catch and a null result.
            Method refMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
            Object object = refMethod.invoke(obj, parameterValues);
            // Null is also returned when the method returns null or void, or a value that is not
            // an instance of returnClazz; for primitive returns, returnClazz must be the boxed
            // type, such as Integer.class.
            if (object != null && returnClazz.isInstance(object)) {
                returnValue = returnClazz.cast(object);
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            ServiceLogger.error("ReflectUtil", "Unexpected exception, invoke method failed.");
        }

        return returnValue;
    }

    /**
     * 发送连接状态广播
     *
     * @param uniteDevice 当前连接的设备
     * @param connectState 连接转态
     */
    public static void sendConnectStateBroadcast(UniteDevice uniteDevice, int connectState) {
        // uniteDevice must be non-null; a device without DeviceInfo is logged and nothing is
        // broadcast.
        DeviceInfo deviceInfoTmp = uniteDevice.getDeviceInfo();
        if (deviceInfoTmp == null) {
            LogUtil.w(TAG_VARIABLE_HANDSHAKE, "sendConnectStateBroadcast deviceInfo is null");
            return;
        }
        // The new state is written into the device's own DeviceInfo before
        // DeviceCapabilityUtil.toDeviceInfo builds the broadcast entity, and it stays set on
        // uniteDevice after this call.
        deviceInfoTmp.setDeviceConnectState(connectState);
        com.huawei.health.industry.service.entity.DeviceInfo deviceInfo = DeviceCapabilityUtil.toDeviceInfo(uniteDevice);
        LogUtil.i(TAG_VARIABLE_HANDSHAKE, "Enter createDeviceStateIntent.");
        Intent intent = new Intent("com.huawei.bone.action.CONNECTION_STATE_CHANGED");
        // Receivers need this class loader to unparcel the DeviceInfo entity from the extras.
        intent.setExtrasClassLoader(com.huawei.health.industry.service.entity.DeviceInfo.class.getClassLoader());
        Bundle bundle = new Bundle();
        bundle.putParcelable("deviceinfo", deviceInfo);
        intent.putExtras(bundle);
        LogUtil.w(TAG_VARIABLE_HANDSHAKE, "sendConnectStateBroadcast connectState is: ", connectState);
        // An ordered broadcast, delivered only to receivers holding the local-broadcast
        // permission.
        BaseApplication.getContext().sendOrderedBroadcast(intent, LocalBroadcast.PERMISSION_LOCAL_BROADCAST);
    }

    /**
     * 将输入数据类型映射为输出数据类型
     *
     * @param type 输入数据类型
     * @return 输出数据类型
     */
    public static int mapDataType(int type) {
        // 2 and 3 map to 2, and 4, 5 and 6 map to 4; every other input, for example 1 or 7, maps
        // to 0.
        if (type == 2 || type == 3) {
            return 2;
        }
        return (type == 4 || type == 5 || type == 6) ? 4 : 0;
    }

    /**
     * 描述：初始化全局上下文
     *
     * @param context 上下文
     * @return 0：初始化成功，-1：初始化失败
     */
    public static int initGlobalContext(Context context) {
        String errMsg = "Invalid context.";
        if (context == null) {
            errMsg = "Context is null";
        } else {
            // Keeps the application context rather than the caller's context. It is assigned even
            // when the check below fails, so appContext may hold a null or unusable value after a
            // -1 result.
            appContext = context.getApplicationContext();
            // Success requires a non-null application context with a non-empty package name; every
            // other path logs errMsg and returns -1.
            if (appContext != null && !TextUtils.isEmpty(appContext.getPackageName())) {
                return 0;
            }
        }
        ServiceLogger.warn("GlobalContext", errMsg);
        return -1;
    }

    /**
     * 描述：生成通用的设备指令。
     *
     * @param data 下发数据
     * @param deviceId 设备ID
     * @param serviceId 服务ID
     * @param commandId 命令ID
     * @return 指令实例
     */
    public static DeviceCommand buildDeviceCommand(byte[] data, String deviceId, int serviceId, int commandId) {
        LogUtil.i("SendCmdUtils", String.format(Locale.ROOT, "generate common device command, "
            + "serviceId is %s, commandId is %s", serviceId, commandId));
        DeviceCommand deviceCommand = new DeviceCommand();
        // An empty deviceId returns a non-null but unpopulated command instead of null, so callers
        // must not assume its fields were set.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("SendCmdUtils", "identify cannot be empty.");
            return deviceCommand;
        }
        deviceCommand.setServiceId(serviceId);
        deviceCommand.setCommandId(commandId);
        // data must be non-null; its length becomes the declared payload length.
        deviceCommand.setDataLen(data.length);
        deviceCommand.setDataContent(data);
        deviceCommand.setIdentify(deviceId);
        LogUtil.d("SendCmdUtils", "common device command is ", deviceCommand.toString());
        return deviceCommand;
    }

    /**
     * 描述：查找相对应tag的为的Tlv对象
     *
     * @param tlvList Tlv列表
     * @param tagInt tag标签
     * @return Tlv对象
     */
    public static Tlv findTlvByTag(List<Tlv> tlvList, int tagInt) {
        // Never returns null: a null or empty list, or a list with no match, yields a new empty
        // Tlv. When tags repeat, the first match in list order wins.
        if (tlvList == null || tlvList.isEmpty()) {
            return new Tlv();
        }
        for (Tlv tlvItem : tlvList) {
            final int tag = CommonUtil.parseIntByRadix(tlvItem.getTag());
            if (tag == tagInt) {
                return tlvItem;
            }
        }
        return new Tlv();
    }

    /**
     * 描述：在字符串追加json字段
     *
     * @param results 掺杂json字端的源字符
     * @param tag log标记
     * @param paramName 参数名称
     * @param record 参数值
     * @return json格式的数据
     */
    public static <T> String appendJsonField(String results, String tag, String paramName, T record) {
        try {
            JSONObject jsonObj;
            // results must be a JSON object string or empty. An empty one starts a new object, and
            // a non-object string ends in the catch.
            if (!TextUtils.isEmpty(results)) {
                jsonObj = new JSONObject(results);
            } else {
                jsonObj = new JSONObject();
            }
            // An existing key is overwritten. In Android's JSONObject, putting a null record
            // removes the key instead. For example, "{\"a\":1}" with "b" and 2 gives
            // "{\"a\":1,\"b\":2}".
            jsonObj.put(paramName, record);
            results = jsonObj.toString();
        } catch (JSONException exception) {
            // On a parse error the original string is discarded and "" is returned; tag only
            // labels the log line.
            results = "";
            LogUtil.w("ClientJsonUtil", tag + " catch JSONException");
        }
        return results;
    }

    /**
     * 字符数组格式化为16进制字符串
     *
     * @param bytes 字符数据
     * @param start 取字符串起始位置
     * @param end 取字符串结束位置
     * @return 16进制字符串，参数非法时返回空字符串
     */
    public static String bytesRangeToHex(byte[] bytes, int start, int end) {
        // The range is half-open, [start, end). start equal to end passes every check and converts
        // an empty array. bytes must be non-null.
        if (start > end) {
            LogUtil.w("ParseEcgFileUtils", "byteToString bytes is null");
            return "";
        }
        if (start < 0) {
            LogUtil.w("ParseEcgFileUtils", "Start less than zero");
            return "";
        }
        if (end > bytes.length) {
            LogUtil.w("ParseEcgFileUtils", "End is too large");
            return "";
        }
        // Copies exactly end - start bytes. For example, bytes {0x0A, 0x1B, 0x2C} with start 1 and
        // end 3 yields the hex of {0x1B, 0x2C}.
        byte[] bytesChildren = new byte[end - start];
        int children = 0;
        for (int i = start; i < end; i++) {
            bytesChildren[children] = bytes[i];
            children++;
        }
        return HEXUtils.byteToHex(bytesChildren);
    }

    /**
     * 描述：求时间段的交集
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param startHhmm 开始hhmm
     * @param endHhmm 结束hhmm
     * @param timeStamp 某天0点的时间戳
     * @return 时间段
     */
    public static ArrayList<long[]> buildTimeRanges(Calendar startTime, Calendar endTime,
        int startHhmm, int endHhmm, long timeStamp) {
        // Both duty bounds are placed on the day given by timeStamp, in seconds, and the query is
        // clipped against them by clipTimeRange.
        Calendar startDutyTime = hhmmToCalendar(startHhmm, timeStamp);
        Calendar endDutyTime = hhmmToCalendar(endHhmm, timeStamp);

        List<long[]> candidates = new ArrayList<>(2);
        // 开始时间晚于结束时间时跨越零点，拆分为 [0000, 结束] 和 [开始, 2400] 两段
        if (startHhmm > endHhmm) {
            // Example: duty 2200 to 0600 on one day gives the windows [00:00, 06:00] and [22:00,
            // 24:00]. hhmmToCalendar(2400) sets hour 24, which a lenient Calendar rolls to 00:00
            // of the next day.
            Calendar zeroClock = hhmmToCalendar(0, timeStamp);
            long[] range = clipTimeRange(startTime, endTime, zeroClock, endDutyTime);
            if (range.length == 2) {
                candidates.add(range);
            }
            range = clipTimeRange(startTime, endTime, startDutyTime,
                hhmmToCalendar(2400, timeStamp));
            if (range.length == 2) {
                candidates.add(range);
            }
        } else {
            // When startHhmm equals endHhmm the window has zero length, clipTimeRange returns an
            // empty array, and the result is empty.
            long[] range = clipTimeRange(startTime, endTime, startDutyTime, endDutyTime);
            if (range.length == 2) {
                candidates.add(range);
            }
        }
        // The cast cannot fail because candidates was created as an ArrayList. The list holds
        // zero, one or two [startSec, endSec] pairs.
        return (ArrayList<long[]>) candidates;
    }

    /**
     * 把传进来的时间的小时和分钟转成Calendar，秒和毫秒都置为0
     *
     * @param time HHmm 的时间
     * @param timeStamp 基准时间戳
     * @return Calendar结构的时间
     */
    public static Calendar hhmmToCalendar(int time, long timeStamp) {
        // Splits HHmm arithmetically; for example, 930 gives hours 9 and minutes 30, and 2400
        // gives hours 24 and minutes 0.
        int hours = time / 100;
        int minutes = time % 100;
        Calendar calendar = Calendar.getInstance();
        // timeStamp is in seconds. The date comes from it in the default time zone, and only the
        // time of day is replaced.
        calendar.setTimeInMillis(timeStamp * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 描述：构建写入本地和上报给应用的心电数据
     *
     * @param items 心电数据条数
     * @return 列表
     */
    public static List<String> buildEcgJson(List<EcgDataItem> items) {
        // Builds a single page: index 0, with count and totalCount both equal to items.size().
        // items must be non-null.
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("dataType", "ecgData");
            resultJson.put("totalCount", items.size());
            resultJson.put("index", 0);
            resultJson.put("count", items.size());

            JSONArray dataList = new JSONArray();
            for (EcgDataItem ecg : items) {
                dataList.put(ecg.toJson());
            }
            resultJson.put("dataList", dataList);
        } catch (JSONException exception) {
            LogUtil.e("ParseEcgFileUtils", "construct json result error.");
            // On a JSON error the result is an empty list; otherwise it holds exactly one string,
            // and 16 is only an initial capacity.
            return new ArrayList<>();
        }
        ArrayList<String> jsonData = new ArrayList<>(16);
        jsonData.add(resultJson.toString());
        return jsonData;
    }

    /**
     * 获取repository层密钥
     *
     * @return SecretKey 密钥
     */
    public static SecretKey generateAesKey()
        throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Creates a key inside the Android keystore under the same alias that getSecretKey looks
        // up, so later calls find it there. Every exception propagates to the caller; getSecretKey
        // catches them.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key may only encrypt and decrypt, and only in GCM mode without padding; other modes
        // are rejected when a Cipher is initialised with it.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("com.huawei.health.industry.alias",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .build();
        keyGenerator.init(keyGenParameterSpec);
        SecretKey secretKey = keyGenerator.generateKey();
        LogUtil.i("EncryptUtil", "getSecretKeyForRepositorySign: from " + "KeyGenerator ");
        return secretKey;
    }

    /**
     * 通知多个回调通道执行结果
     *
     * @param result 执行结果
     * @param resultDetail json类型的编码和扩展信息
     */
    public static void broadcastResult(RemoteCallbackList<IServiceCallback> callbackList, int result, String resultDetail) {
        if (callbackList == null) {
            return;
        }
        // beginBroadcast snapshots the registered callbacks and must be paired with
        // finishBroadcast. A RemoteCallbackList allows only one broadcast at a time, so callers
        // must not run two broadcasts on the same list concurrently.
        int checkNum = callbackList.beginBroadcast();
        // Every non-null callback in the snapshot is notified. A RemoteException from one callback
        // is logged and does not stop the others.
        for (int index = checkNum - 1; index >= 0; index--) {
            IServiceCallback serviceCallback = callbackList.getBroadcastItem(index);
            if (serviceCallback == null) {
                continue;
            }
            try {
                serviceCallback.onResult(result, resultDetail);
            } catch (RemoteException exception) {
                LogUtil.e("CommandCallbackUtil", "process callback failed: RemoteException");
            }
        }
        callbackList.finishBroadcast();
    }

    /**
     * 通知单个回调通道执行结果
     *
     * @param result 执行结果
     * @param resultDetail json类型的编码和扩展信息
     * @param callbackIndex callback的唯一索引
     */
    public static void dispatchResult(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> remoteCallbacks,
        CallbackIndex callbackIndex, int result, String resultDetail) {
        // An index with no registered list returns without notifying anyone; remoteCallbacks must
        // be non-null.
        RemoteCallbackList<IServiceCallback> serviceCallbackList = remoteCallbacks.get(callbackIndex);
        if (serviceCallbackList == null) {
            return;
        }
        int checkNum = serviceCallbackList.beginBroadcast();

        for (int index = checkNum - 1; index >= 0; index--) {
            IServiceCallback serviceCallback = serviceCallbackList.getBroadcastItem(index);
            if (serviceCallback == null) {
                continue;
            }
            try {
                serviceCallback.onResult(result, resultDetail);
            } catch (RemoteException exception) {
                LogUtil.e("CommandCallbackUtil", "process callback failed.");
            }
            // Only one callback is told: the first non-null item, counting down from the highest
            // index. The loop breaks even when that call throws.
            break;
        }
        serviceCallbackList.finishBroadcast();
    }

    /**
     * Appends dataListener to the list for callbackIndex, creating the list on first use. The same
     * listener added twice is stored twice, and the map is not synchronised here.
     */
    public static void addResultListener(Map<CallbackIndex, List<DataListener>> dataListeners,
        CallbackIndex callbackIndex, DataListener dataListener) {
        if (dataListener == null) {
            return;
        }
        List<DataListener> listeners = dataListeners.get(callbackIndex);
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(dataListener);
        dataListeners.put(callbackIndex, listeners);
    }

    /**
     * 注册回调
     *
     * @param remoteCallbacks 回调map
     * @param callbackIndex 回调索引
     * @param callback 回调
     */
    public static void registerCallback(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> remoteCallbacks,
        CallbackIndex callbackIndex, IServiceCallback callback) {
        // A null callback is ignored. RemoteCallbackList.register returns false, without adding a
        // second entry, for a binder that is already registered.
        if (callback == null) {
            return;
        }
        RemoteCallbackList<IServiceCallback> serviceCallbackList = remoteCallbacks.get(callbackIndex);
        if (serviceCallbackList == null) {
            serviceCallbackList = new RemoteCallbackList<>();
        }
        serviceCallbackList.register(callback);
        // Writes the list back every time, so a newly created list becomes visible to the dispatch
        // methods.
        remoteCallbacks.put(callbackIndex, serviceCallbackList);
    }

    /**
     * 关闭压缩流
     *
     * @param zipOut 输出流
     */
    public static void closeZipStream(ZipOutputStream zipOut) {
        if (zipOut != null) {
            try {
                // The comment is set before close because ZipOutputStream writes it into the
                // archive's end record while closing.
                zipOut.setComment(ContextUtil.getAppPackageName());
                zipOut.close();
            } catch (IOException e) {
                LogUtil.e("LogZipUtil", "IOException exception");
            }
        }
    }

    /**
     * 处理回调，只通知第一个非空的监听
     *
     * @param dataListeners dataListeners
     * @param callbackIndex 事件枚举
     * @param result 结果
     * @param subState 子状态或错误码
     */
    public static void processCallback(boolean isNecessary, Map<CallbackIndex, List<DataListener>> dataListeners,
        CallbackIndex callbackIndex, int result, String subState) {
        LogUtil.i("CommandCallbackUtil", "Enter processCallback: false");
        // Listeners are tried in list order, which is the order addResultListener appended them.
        // Only the first non-null one receives the result.
        List<DataListener> listeners = dataListeners.get(callbackIndex);
        if (listeners == null) {
            return;
        }
        int size = listeners.size();
        DataListener dataListener;
        for (int i = 0; i < size; i++) {
            dataListener = listeners.get(i);
            if (dataListener == null) {
                continue;
            }
            dataListener.onResult(result, subState);
            break;
        }
    }

    /**
     * 复制字节数组
     *
     * @param src   源字节数组
     * @param srcPos 源字节数组复制起始位置
     * @param dest   目标字节数组
     * @param destPos 目标字节数组起始位置
     * @param length 复制长度
     */
    public static void copyBytes(final byte[] src, final int srcPos, byte[] dest, final int destPos, final int length) {
        // Each check rejects a range that would make System.arraycopy throw. On rejection the
        // method logs, returns, and leaves dest unchanged. For example, src of length 10 with
        // srcPos 8 and length 3 fails because 8 + 3 > 10.
        if (srcPos < 0) {
            LogUtil.e("CommandUtil", "srcPos IndexOutOfBounds");
            return;
        }
        if (destPos < 0) {
            LogUtil.e("CommandUtil", "destPos IndexOutOfBounds");
            return;
        }
        if (length < 0) {
            LogUtil.e("CommandUtil", "length IndexOutOfBounds");
            return;
        }
        if (srcPos + length > src.length) {
            LogUtil.e("CommandUtil", "srcPos + length IndexOutOfBounds");
            return;
        }
        if (destPos + length > dest.length) {
            LogUtil.e("CommandUtil", "destPos + length IndexOutOfBounds");
            return;
        }
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    /**
     * 描述：复制文件
     *
     * @param sourceFile 原始文件
     * @param destFile 目标文件
     * @return true 复制成功 false 复制失败
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        FileInputStream inStm = null;
        OutputStream outStm = null;
        try {
            // A missing source or an unwritable destination throws FileNotFoundException, an
            // IOException, so the result is false. Opening the output creates or truncates
            // destFile.
            inStm = new FileInputStream(sourceFile);
            outStm = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1 KiB chunks until read returns -1. A failure partway leaves a partial
            // destFile, and the result is false.
            while ((bytesRead = inStm.read(buffer)) != -1) {
                outStm.write(buffer, 0, bytesRead);
            }
        } catch (IOException exp) {
            return false;
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            StreamUtil.closeStream(outStm);
            StreamUtil.closeStream(inStm);
        }
        return true;
    }

    /**
     * 描述：将字节数组写入指定文件
     *
     * @param file 写入文件
     * @param bytes 字节数组
     * @param append 是否追加
     * @return true 写入成功， false 写入失败
     */
    public static boolean writeFile(File file, byte[] bytes, boolean append) {
        FileOutputStream fileOutputStream = null;
        try {
            // append true adds to the end of the file; false replaces its contents.
            fileOutputStream = new FileOutputStream(file, append);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException exp) {
            Log.w("FileWriter", "writeFile IOException");
            return false;
        } finally {
            // A failure to close is only logged, so the method still returns true after a
            // successful write.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.w("FileWriter", "logOut close failed");
                }
            }
        }
        return true;
    }

    /**
     * 描述：时间格式校验
     *
     * @param offDutyTime 下班时间
     * @return true 时间格式正确， false 时间格式错误
     */
    public static boolean isValidTimeFormat(String offDutyTime) {
        if (TextUtils.isEmpty(offDutyTime)) {
            LogUtil.e("TimeUtil", "time is empty.");
            return false;
        }
        // 必须是时分形式，4位数字
        if (offDutyTime.length() != 4) {
            LogUtil.e("TimeUtil", "time interval must be formatted as HHMM.");
            return false;
        }
        // Requires exactly four characters, split as HH and mm. For example, "0930" gives 9 and 30
        // and is valid, "2400" is valid, and "2401" and "2500" are rejected.
        String hour = offDutyTime.substring(0, 2);
        String minute = offDutyTime.substring(2);
        int hourNum = CommonUtil.parseIntByRadix(hour, 10);
        int minuteNum = CommonUtil.parseIntByRadix(minute, 10);
        if (hourNum < 0 || hourNum > 24) {
            LogUtil.e("TimeUtil", "hour of offDutyTime invalid, must be in [0, 24]");
            return false;
        }
        if (minuteNum < 0 || minuteNum > 59) {
            LogUtil.e("TimeUtil", "minute of offDutyTime invalid, must be in [0, 59]");
            return false;
        }
        // 24:00 以后不允许
        if (hourNum == 24 && minuteNum != 0) {
            LogUtil.e("TimeUtil", "time cannot exceed 2400");
            return false;
        }
        return true;
    }

    /**
     * 描述：检查设备是否连接
     *
     * @param deviceId 设备ID
     * @param dataListener dataListener
     * @return true 校验不通过（已通知回调）。 false 校验通过。
     */
    public static boolean checkDeviceAndNotify(String deviceId, DataListener dataListener) {
        // true means the check failed. A null listener fails silently; every other failure is
        // reported through onResult before returning.
        if (dataListener == null) {
            LogUtil.e("SendCmdUtils", "callback is empty.");
            return true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("SendCmdUtils", "device id is empty.");
            dataListener.onResult(2, "");
            return true;
        }
        // Device ids must be exactly 32 characters long; a wrong length is reported with the same
        // code as an empty id.
        if (deviceId.length() != 32) {
            LogUtil.e("SendCmdUtils", "device length invalid.");
            dataListener.onResult(2, "");
            return true;
        }
        // Registration is checked last, so its code 7 is reported only for a well-formed id.
        if (!DeviceRegistry.getInstance().isRegistered(deviceId)) {
            LogUtil.e("SendCmdUtils", "device not found.");
            dataListener.onResult(7, "");
            return true;
        }
        return false;
    }

    /**
     * 描述：iService检查设备是否连接
     *
     * @param deviceId 设备ID
     * @param callback 回调
     * @return true 校验不通过（已通知回调）。 false 校验通过。
     */
    public static boolean checkDeviceAndNotifyRemote(String deviceId, IServiceCallback callback)
        throws RemoteException {
        // Same three checks and result codes as checkDeviceAndNotify, for a remote callback; a
        // RemoteException from onResult propagates to the caller.
        if (callback == null) {
            LogUtil.e("SendCmdUtils", "callback is empty.");
            return true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("SendCmdUtils", "device id is empty.");
            callback.onResult(2, "");
            return true;
        }
        if (deviceId.length() != 32) {
            LogUtil.e("SendCmdUtils", "device length invalid.");
            callback.onResult(2, "");
            return true;
        }
        if (!DeviceRegistry.getInstance().isRegistered(deviceId)) {
            LogUtil.e("SendCmdUtils", "device not found.");
            callback.onResult(7, "");
            return true;
        }
        return false;
    }

    /**
     * 描述：检查设备是否连接，以及操作类型（开关）
     *
     * @param deviceId 设备ID
     * @param callback 回调
     * @param switchParam 操作类型
     * @return true 未连接或者操作类型错误 false 连接且操作类型正确
     */
    public static boolean checkSwitchAndDevice(String deviceId, IServiceCallback callback, int switchParam)
        throws RemoteException {
        // Device checks run first, so a bad device is reported even when switchParam is also
        // invalid. Only 0 and 1 are accepted as switch values.
        if (ServiceCommonUtils.checkDeviceAndNotifyRemote(deviceId, callback)) {
            return true;
        }
        if (switchParam != 1 && switchParam != 0) {
            LogUtil.e("SendCmdUtils", "switch parameter invalid: ", switchParam);
            callback.onResult(2, "");
            return true;
        }
        return false;
    }

    /**
     * 判断请求命令DID是否与返回DID一致
     *
     * @param curOobeStr 请求的命令DID
     * @param respStrTmp 返回的数据字符串
     * @return true DID一致
     */
    public static boolean isCurrentOobeCommand(String curOobeStr, String respStrTmp) {
        // Compares the first four characters of the reply, the same prefix that parseTlvData
        // strips, against the expected id. curOobeStr must be non-null. For example, "0101"
        // matches a reply that starts with "0101".
        if (respStrTmp == null || respStrTmp.length() < 4) {
            LogUtil.e(TAG_VARIABLE_HANDSHAKE, "isCurrentOobeCommand: parameter is invalid.");
            return false;
        }
        String respStr = respStrTmp.substring(0, 4);
        LogUtil.i(TAG_VARIABLE_HANDSHAKE, "isCurrentOobeCommand: replyCommand is: ", respStr);
        return curOobeStr.equals(respStr);
    }

    /**
     * 校验上班时间和下班时间参数是否正确
     *
     * @param timeIntervalMap 包含上班时间和下班时间数据的map
     * @return true：格式正确
     */
    public static boolean isValidDutyTimeMap(Map<String, String> timeIntervalMap) {
        if (timeIntervalMap == null || timeIntervalMap.isEmpty()) {
            LogUtil.e("TimeUtil", "time interval must contains start time and end time.");
            return false;
        }
        // Reads the keys "onDutyTime" and "offDutyTime"; a missing key yields null, which
        // isValidTimeFormat rejects.
        String onDutyTime = timeIntervalMap.get("onDutyTime");
        String offDutyTime = timeIntervalMap.get("offDutyTime");
        // 时间格式校验
        boolean validInput = isValidTimeFormat(onDutyTime) && isValidTimeFormat(offDutyTime);
        if (!validInput) {
            LogUtil.e("TimeUtil", "onDutyTime or offDutyTime invalid.");
            return false;
        }

        // 上班时间和下班时间不相等
        if (onDutyTime.equals(offDutyTime)) {
            LogUtil.e("TimeUtil", "onDutyTime cannot equals to offDutyTime.");
            return false;
        }
        return true;
    }

    /**
     * 判断之前设置的上下班时间和这次设置的是否相等
     *
     * @param curDutyTime 当前待设置上下班时间
     * @param preDutyTime 上次设置的上下班时间
     * @return true 上下班时间相等
     */
    public static boolean isSameDutyTime(Map<String, String> curDutyTime, Map<String, String> preDutyTime) {
        boolean isSameTime = false;
        // Returns false when curDutyTime is null or either current time is empty. Otherwise
        // preDutyTime must be non-null, and a missing previous value makes equals false.
        if (curDutyTime != null) {
            String curOffTime = curDutyTime.get("offDutyTime");
            String curOnTime = curDutyTime.get("onDutyTime");
            if (!TextUtils.isEmpty(curOffTime) && !TextUtils.isEmpty(curOnTime)) {
                String preBootTime = preDutyTime.get("onDutyTime");
                String preOffTime = preDutyTime.get("offDutyTime");
                isSameTime = curOffTime.equals(preOffTime) && curOnTime.equals(preBootTime);
            }
        }
        return isSameTime;
    }

    /**
     * Convert byte array to float array
     *
     * @param bytesOfSingleData number of bytes per measurement
     * @param bArray input byte array
     * @return float array
     */
    public static float[] convertBytesToFloats(int bytesOfSingleData, byte[] bArray) {
        // Widths outside 1..4, or a null array, give an empty array rather than an exception.
        if (bytesOfSingleData > MAX_STEP) {
            LogUtil.w("CommandUtil", "convertByteArrayToFloatArray size over 4");
            return new float[0];
        }

        if (bytesOfSingleData <= 0) {
            LogUtil.w("CommandUtil", "convertByteArrayToFloatArray size is 0");
            return new float[0];
        }
        if (bArray == null) {
            LogUtil.w("CommandUtil", "convertByteArrayToFloatArray data is null");
            return new float[0];
        }

        // The sample count rounds down, and trailing bytes that cannot fill a sample are ignored.
        // For example, 5 bytes with a width of 2 give 2 floats.
        float[] fArray = new float[bArray.length / bytesOfSingleData];
        for (int i = 0; i + bytesOfSingleData <= bArray.length; i += bytesOfSingleData) {
            int ls = 0;
            for (int j = 0; j < bytesOfSingleData; ++j) {
                // Little-endian: byte j lands in bits 8j..8j+7. For example, {0x34, 0x12} with a
                // width of 2 gives 0x1234, which is 4660.0f. With a width of 4, a top byte of 0x80
                // or more makes the int, and so the float, negative.
                ls |= (bArray[i + j] & UNSIGNED_BYTE_MASK) << (j * BYTE_SIZE);
            }
            fArray[i / bytesOfSingleData] = (float) ls;
        }
        return fArray;
    }

    /**
     * 描述：对时间段进行合法性检查，并返回秒级时间戳
     *
     * @param startTime 查询起始时间
     * @param endTime 查询结束时间
     * @param clockStart 有效时间段起始时间
     * @param clockEnd 有效时间段结束时间
     * @return 秒级时间戳
     */
    public static long[] clipTimeRange(Calendar startTime, Calendar endTime, Calendar clockStart, Calendar clockEnd) {
        Calendar resultStart = startTime;
        // Takes the later of the two starts; when they are equal, clockStart is used, which is the
        // same instant.
        if (startTime.after(clockStart)) {
            resultStart = startTime;
        } else {
            resultStart = clockStart;
        }
        Calendar resultEnd = endTime;
        // Takes the earlier of the two ends, which together with the start gives the intersection
        // of the query and the window.
        if (endTime.before(clockEnd)) {
            resultEnd = endTime;
        } else {
            resultEnd = clockEnd;
        }
        // A strictly positive overlap is required; touching or disjoint ranges return an empty
        // array. For example, a query of 08:00–12:00 against a window of 09:00–18:00 yields
        // 09:00–12:00, truncated to seconds.
        if (resultEnd.after(resultStart)) {
            return new long[]{resultStart.getTimeInMillis() / 1000L,
                resultEnd.getTimeInMillis() / 1000L};
        } else {
            LogUtil.w("TimeUtil", "time is invalid.");
            return new long[0];
        }
    }

    /**
     * Returns the parsed value of the first TLV whose parsed tag equals tag, or -1 when the list
     * is null or empty or nothing matches. A stored value of -1 cannot be told apart from "not
     * found".
     */
    public static int getTlvIntValue(List<Tlv> tlvs, int tag) {
        if (tlvs != null && !tlvs.isEmpty()) {
            Iterator<Tlv> iterator = tlvs.iterator();

            Tlv tlvItem;
            do {
                if (!iterator.hasNext()) {
                    return -1;
                }
                tlvItem = iterator.next();
            } while (CommonUtil.parseIntByRadix(tlvItem.getTag()) != tag);

            return CommonUtil.parseIntByRadix(tlvItem.getValue());
        } else {
            return -1;
        }
    }

    /**
     * 描述：取出对应回调进行结果通知，并解注册回调
     *
     * @param remoteCallbacks 回调集合
     * @param callbackIndex 唯一索引
     * @param result 执行结果
     * @param resultDetail json类型编码和扩展信息
     */
    public static void dispatchAndUnregister(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> remoteCallbacks,
        CallbackIndex callbackIndex, int result, String resultDetail) {
        RemoteCallbackList<IServiceCallback> serviceCallbackList = remoteCallbacks.get(callbackIndex);
        if (serviceCallbackList == null) {
            return;
        }
        // Iterates the snapshot from the highest index. getBroadcastItem reads that snapshot, so
        // unregistering during the loop does not disturb it.
        int checkNum = serviceCallbackList.beginBroadcast();
        for (int index = checkNum - 1; index >= 0; index--) {
            IServiceCallback serviceCallback = serviceCallbackList.getBroadcastItem(index);
            // Each visited item is unregistered before it is notified. The loop stops after the
            // first non-null callback, so callbacks at lower indexes stay registered.
            serviceCallbackList.unregister(serviceCallback);
            if (serviceCallback == null) {
                continue;
            }
            try {
                serviceCallback.onResult(result, resultDetail);
            } catch (RemoteException exception) {
                LogUtil.e("CommandCallbackUtil", "process callback failed.");
            }
            break;
        }
        serviceCallbackList.finishBroadcast();
    }

    /**
     * 描述：解注册回调
     *
     * @param remoteCallbacks 回调集合
     * @param callbackIndex 唯一索引
     * @param callback 回调
     */
    public static void unregisterCallback(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> remoteCallbacks,
        CallbackIndex callbackIndex, IServiceCallback callback) {
        if (callback == null) {
            return;
        }
        // An unknown index is a no-op; an emptied list stays in the map under its index.
        RemoteCallbackList<IServiceCallback> serviceCallbackList = remoteCallbacks.get(callbackIndex);
        if (serviceCallbackList == null) {
            return;
        }
        serviceCallbackList.beginBroadcast();
        serviceCallbackList.unregister(callback);
        serviceCallbackList.finishBroadcast();
    }

    /**
     * 下发命令
     *
     * @param data 命令值
     * @param identify 设备id
     * @param sid 服务id
     * @param cid 命令id
     */
    public static void sendCommand(byte[] data, String identify, int sid, int cid) {
        // Builds the same fields as buildDeviceCommand and hands the command to
        // UniteDeviceManager. data must be non-null, and an empty identify sends nothing.
        if (TextUtils.isEmpty(identify)) {
            LogUtil.e("SendCmdUtils", "identify cannot be empty.");
            return;
        }
        LogUtil.i("SendCmdUtils", "sendCmd serviceId = ", sid, ",commandId = ", cid);
        DeviceCommand deviceCommand = new DeviceCommand();
        deviceCommand.setServiceId(sid);
        deviceCommand.setCommandId(cid);
        deviceCommand.setDataLen(data.length);
        deviceCommand.setDataContent(data);
        deviceCommand.setIdentify(identify);
        LogUtil.i("SendCmdUtils", "send command: ", deviceCommand.toString());
        UniteDeviceManager.getInstance().sendDeviceData(deviceCommand);
    }

    /**
     * 校验设备id
     *
     * @param deviceId 设备id
     * @return true 校验不通过，false 校验通过
     */
    public static boolean checkDeviceId(String deviceId) {
        // Same checks as checkDeviceAndNotify without any callback: true means the id is empty,
        // not 32 characters long, or not registered.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("SendCmdUtils", "device id is empty.");
            return true;
        }
        if (deviceId.length() != 32) {
            LogUtil.e("SendCmdUtils", "device length invalid.");
            return true;
        }
        if (!DeviceRegistry.getInstance().isRegistered(deviceId)) {
            LogUtil.e("SendCmdUtils", "device not found.");
            return true;
        }
        return false;
    }

    /**
     * Parse query time range.
     *
     * @param timeParams time interval parameters
     * @return query time range
     */
    public static long[] parseQueryTimeRange(Map<String, String> timeParams) {
        // Returns an empty array on any failure and [startSec, endSec] on success; timeParams must
        // be non-null.
        long[] result = new long[0];
        String startTimeStr = timeParams.get("startTime");
        String endTimeStr = timeParams.get("endTime");
        if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
            LogUtil.w("TimeUtil", "param is invalid");
            return result;
        }

        // Each value is at most 10 characters, the width of a seconds timestamp. Identical strings
        // are rejected here, and numerically equal but textually different ones, such as "0100"
        // and "100", are caught below.
        if (startTimeStr.length() <= 10
            && endTimeStr.length() <= 10 && !startTimeStr.equals(endTimeStr)) {
            long startTime;
            long endTime;
            try {
                startTime = Long.parseLong(startTimeStr);
                endTime = Long.parseLong(endTimeStr);
            } catch (NumberFormatException exception) {
                LogUtil.e("TimeUtil", "query time is invalid.");
                return result;
            }
            long curTime = (new Date()).getTime() / 1000L;
            // The end must be after the start, the span must be at most 86400 seconds (one day),
            // and the end must not lie in the future. For example, "1000" and "4600" pass,
            // spanning 3600 seconds.
            if (endTime <= startTime || endTime - startTime > 86400L || endTime > curTime) {
                LogUtil.e("TimeUtil", "query time zone is invalid.");
                return result;
            }
            result = new long[]{startTime, endTime};
        } else {
            LogUtil.w("TimeUtil", "time is invalid.");
        }
        return result;
    }

    /**
     * 构建app唯一标识
     *
     * @param userToken 用户标识
     * @return key
     */
    public static String buildAppKey(String userToken) {
        if (TextUtils.isEmpty(userToken)) {
            return ContextUtil.getAppPackageName();
        }
        // Returns the package name followed by the token; for example, token "u1" appends "u1".
        // intern makes equal keys the same String instance, so they also compare equal with ==.
        return (ContextUtil.getAppPackageName() + userToken).intern();
    }

    /**
     * 描述：解析结果事件数据中的动作
     *
     * @param resultData 事件数据
     * @return 动作
     */
    public static int parseSubscribeAction(String resultData) {
        // Returns -1 for empty input, input that is not a JSON object, or a missing or non-integer
        // "action".
        int action = -1;
        if (TextUtils.isEmpty(resultData)) {
            LogUtil.e("SubscribeUtil", "set result data is invalid.");
            return action;
        }
        try {
            JSONObject resultJson = new JSONObject(resultData);
            action = resultJson.getInt("action");
        } catch (JSONException exception) {
            LogUtil.e("SubscribeUtil", "get result data failed, stop callback.");
        }
        return action;
    }

    /**
     * 描述：解析tlv数据
     *
     * @param respStrTmp 返回的数据字符串
     * @return Tlvfather TlvFather
     */
    public static TlvFather parseTlvData(String respStrTmp) {
        if (respStrTmp == null) {
            LogUtil.w(TAG_VARIABLE_HANDSHAKE, "praseDataToTlvFormart dataStrInfo is null");
            return null;
        }
        // respStrTmp must have at least four characters; the prefix holds the command id that
        // isCurrentOobeCommand compares. A TlvException leaves the result null.
        String dataStr = respStrTmp.substring(4);
        TlvUtils tlvUtils = new TlvUtils();
        TlvFather tlvFather = null;
        try {
            tlvFather = tlvUtils.builderTlvList(dataStr);
        } catch (TlvException exception) {
            LogUtil.i(TAG_VARIABLE_HANDSHAKE, "tlv resolve exception.");
        }
        return tlvFather;
    }
}
