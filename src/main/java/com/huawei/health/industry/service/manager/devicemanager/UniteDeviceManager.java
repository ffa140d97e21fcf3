/*
 * Acts as the single shared hub between a wear-link transport and the services that use connected
 * devices. The constructor gets the shared helper and wear-link manager, then registers a
 * handshake filter, the channel and two callbacks under random listener ids. On a connection
 * change it updates the device cache, may send a connection-state command, and notifies
 * per-service listeners and then the client callback. On incoming data it forwards frames to the
 * client callback and uses the first two bytes to cancel a matching retransmission timer. Outgoing
 * commands go through sendDeviceData, which picks the target device, and then sendDeviceCommand,
 * which applies the OTA gate, fills in time-sync data, schedules retries and queues the command on
 * the helper.
 */
package com.huawei.health.industry.service.manager.devicemanager;

import android.text.TextUtils;

import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ExternalDeviceCapability;
import com.huawei.devicesdk.strategy.CommandTimerTask;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.handshake.StartupGuideUserSettingCommand;
import com.huawei.health.industry.service.manager.devicemanager.handshake.HandshakeManager;
import com.huawei.health.industry.service.manager.servicemanager.DeviceConnectListener;
import com.huawei.health.industry.service.wearlink.WearLinkManager;
import com.huawei.health.industry.service.wearlink.callback.ITransferFileCallback;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine.UnpairTask;
import com.huawei.health.industry.service.wearlink.core.FileRequestTask;
import com.huawei.hwbtsdk.btcommon.BTHandshakeManager;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.RequestFileInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据管理，分发和数据处理
 *
 */
public class UniteDeviceManager {
    private static final String TAG = "HwUniteDeviceMgr";

    /**
     * Guards only the slow path of getInstance, so at most one instance is ever created.
     */
    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Volatile so that double-checked locking in getInstance never hands out a reference to a
     * partly constructed manager.
     */
    public static volatile UniteDeviceManager instance;

    /**
     * Cache of connected devices keyed by wear-engine device id. The status callback adds an entry
     * on status 2 and removes it on status 3, and getIdentify2 and getUniteDevice read it.
     * ConcurrentHashMap rejects null keys, which is why both writes check the id first.
     */
    public final Map<String, UniteDevice> uniteDeviceMap = new ConcurrentHashMap<>();

    public DeviceHelper helper = null;

    public WearLinkManager wearLink = null;

    /**
     * Outer key is the service name; inner key is the device id the listener watches.
     * registerConnectStatus replaces the whole inner map, so each service holds at most one
     * listener.
     */
    public Map<String, Map<String, DeviceConnectListener>> connectStatusListeners = new ConcurrentHashMap<>();

    /**
     * Set from outside and may stay null; every use checks for null first.
     */
    public DeviceStateClientCallback deviceStateClientCallback;

    /**
     * Random UUIDs created in the constructor, used as the keys under which the two callbacks are
     * registered with the wear-link manager.
     */
    public String deviceStatusListenerId;

    public String deviceMessageListenerId;

    /**
     * Plain HashMaps filled once by initStatementVersions from the constructor and not
     * synchronized.
     */
    public Map<String, String> agreementVersions = new HashMap<>(16);

    public Map<String, String> statementVersions = new HashMap<>(16);

    /**
     * 设备状态回调接口
     */
    public DeviceStatusChangeCallback deviceStatusCallback = new DeviceStatusChangeCallback() {
        // Finds the device: it uses the cached entry for the reported MAC if there is one;
        // otherwise it wraps the reported DeviceInfo in a new UniteDevice. The result always has
        // device info for the dispatch steps below.
        @Override
        public void onConnectStatusChanged(DeviceInfo device, int status, int nearbyState) {
            if (device == null) {
                LogUtil.e(TAG, "Device is null");
                return;
            }
            LogUtil.i(TAG,
                    "DeviceStatus Changed. " + "[" + device.getDeviceMac() + "," + status + "]");
            UniteDevice uniteDevice;
            String deviceMac = device.getDeviceMac();
            if (deviceMac == null) {
                LogUtil.w("HwUniteDeviceMgrHelper", "getUniteDeviceInfo mac is null.");
                uniteDevice = new UniteDevice();
            } else {
                // The cast requires getDeviceList to return a HashMap; any other Map type throws
                // ClassCastException here.
                HashMap<String, UniteDevice> deviceList =
                        (HashMap<String, UniteDevice>) helper.uniteDeviceMgr.getDeviceList();
                // A MAC missing from a non-empty list yields null, which the check below replaces
                // with a fresh wrapper.
                if (deviceList.size() != 0) {
                    uniteDevice = deviceList.get(deviceMac);
                } else {
                    LogUtil.i("HwUniteDeviceMgrHelper", "return getUniteDeviceInfo is null.");
                    uniteDevice = new UniteDevice();
                }
            }
            if (uniteDevice == null || uniteDevice.getDeviceInfo() == null) {
                uniteDevice = new UniteDevice();
                uniteDevice.setDeviceInfo(device);
            }
            // Status 2 is the value sendDeviceData also treats as connected. For example, status 2
            // for device id "d1" caches the device, a later status 3 for "d1" drops it, and any
            // other status leaves the cache unchanged.
            if (status == 2
                    && device.getWearEngineDeviceId() != null) {
                uniteDeviceMap.put(device.getWearEngineDeviceId(), uniteDevice);
            } else if (status == 3
                    && device.getWearEngineDeviceId() != null) {
                uniteDeviceMap.remove(device.getWearEngineDeviceId());
            } else {
                LogUtil.i(TAG, "No need operate Cached-ConnectDevice with ID");
            }

            // 下发0135
            notifyConnectChangeToMgr(uniteDevice, status);

            // 回调给各个service
            for (Map<String, DeviceConnectListener> registerItem : connectStatusListeners.values()) {
                // A listener fires only when its key equals the device's wear-engine id; if that
                // id is null, equals is false and no listener fires.
                for (Map.Entry<String, DeviceConnectListener> item : registerItem.entrySet()) {
                    if (!item.getKey().equals(uniteDevice.getDeviceInfo().getWearEngineDeviceId())) {
                        continue;
                    }
                    DeviceConnectListener callback = item.getValue();
                    if (callback != null) {
                        callback.onConnectStatusChanged(uniteDevice, status);
                    }
                }
            }

            // middle ware通知上层
            if (deviceStateClientCallback != null) {
                // The client callback runs last, after the connection-state command and all
                // per-service listeners.
                deviceStateClientCallback.onConnectStatusChanged(uniteDevice, status);
            }
        }
    };

    /**
     * 资源分发接口
     */
    public MessageReceiveCallback messageReceiveCallback = new MessageReceiveCallback() {
        // Channel-enable events are ignored.
        @Override
        public void onChannelEnable(DeviceInfo deviceInfo, String s, int i) {
        }

        @Override
        public void onDataReceived(DeviceInfo deviceInfo, DataFrame dataFrame, int serviceId) {
            if (deviceInfo == null || dataFrame == null || dataFrame.getFrames() == null) {
                LogUtil.e(TAG, "DeviceInfo or DataFrame is null");
                return;
            }
            // Only devices with a positive type have their raw frame forwarded to the client
            // callback. The cancel step below runs for every device type.
            if (deviceInfo.getDeviceType() > 0) {
                UniteDevice uniteDevice = new UniteDevice();
                uniteDevice.setDeviceInfo(deviceInfo);
                UniteDeviceManager.this.dataReceivedTransferByUnitServices(deviceInfo,
                        dataFrame.getFrames().length, dataFrame.getFrames());
                LogUtil.i(TAG, "not handshake report data end.");
            }
            // 收到设备回复后，取消对应指令的重传任务
            byte[] frames = dataFrame.getFrames();
            // The action name uses the same HEXUtils.intToHex concatenation that sendDeviceCommand
            // uses for service id plus command id. A reply whose first two bytes equal those ids
            // therefore matches that command's retry task. Frames shorter than two bytes give an
            // empty name, which matches no task that has a name.
            String actionName = frames != null && frames.length >= 2
                    ? HEXUtils.intToHex(frames[0]) + HEXUtils.intToHex(frames[1]) : "";
            CommandTimerTask matchedTask = null;
            Iterator<CommandTimerTask> taskIterator = helper.commandTaskList.iterator();
            synchronized (DeviceHelper.TASK_LOCK) {
                while (taskIterator.hasNext()) {
                    Object item = taskIterator.next();
                    if (!(item instanceof CommandTimerTask)) {
                        return;
                    }
                    CommandTimerTask task = (CommandTimerTask) item;
                    if (task.getActionName() != null && task.getActionName().equals(actionName)) {
                        matchedTask = task;
                        // Only the first matching task is cancelled. A second pending command with
                        // the same service and command ids keeps its timer until another reply
                        // arrives.
                        break;
                    }
                }
            }
            // Cancelling stops further retries; removing the task keeps later replies from
            // matching it again.
            if (matchedTask != null) {
                matchedTask.cancel();
                helper.commandTaskList.remove(matchedTask);
                LogUtil.w("HwUniteDeviceMgrHelper", "remove task ", matchedTask.getActionName());
            }
        }
    };

    /**
     * 设备连接时，向支持的设备下发0135连接状态指令
     *
     * @param device     UniteDevice
     * @param actionCode State of connect
     */
    private void notifyConnectChangeToMgr(UniteDevice device, int actionCode) {
        // Only action code 2 sends anything. The device needs a capability with compatible
        // capacity that reports connect-status support. The command is service 1, command 53
        // (0x35, hence "0135"), with a three-byte payload, each byte 0x01, built by a hex round
        // trip. It goes through sendDeviceCommand, so the OTA gate and retry scheduling apply to
        // it too.
        LogUtil.i(TAG, "Enter notifyConnectChangeToMgr: " + actionCode);
        if (actionCode == 2) {
            ExternalDeviceCapability externalDeviceCapability = device.getCapability();
            if (externalDeviceCapability != null && externalDeviceCapability.getCompatibleCapacity() != null && externalDeviceCapability
                    .getCompatibleCapacity().isSupportConnectStatus()) {
                DeviceCommand command = new DeviceCommand();
                command.setServiceId(1);
                command.setCommandId(53);
                byte[] data = HEXUtils.hexToBytes(HEXUtils.intToHex(0x01) +
                        HEXUtils.intToHex(0x01) +
                        HEXUtils.intToHex(0x01));
                command.setDataContent(data);
                command.setDataLen(data.length);
                command.setIdentify(device.getIdentify());
                UniteDeviceManager.this.sendDeviceCommand(command);
                LogUtil.i(TAG, "notifyConnectChangeToMgr: 0135");
            } else {
                LogUtil.i(TAG, "notifyConnectChangeToMgr: 0135 not support!");
            }
        }
    }

    /**
     * 将设备上报的数据交给中间件回调
     *
     * @param deviceInfo DeviceInfo
     * @param dataLength length of data
     * @param data       data
     */
    private void dataReceivedTransferByUnitServices(DeviceInfo deviceInfo, int dataLength,
                                                    byte[] data) {
        // Passes the raw frame and its length through unchanged; when no client callback is set
        // the data is dropped and an error is logged.
        if (deviceStateClientCallback != null) {
            deviceStateClientCallback.onDeviceDataReceived(deviceInfo, dataLength, data);
        } else {
            LogUtil.e(TAG, "mDeviceStateClientCallback is null.");
        }
    }

    /**
     * The two callbacks are field initializers, so Java has built them before this body registers
     * them. If WearLinkManager.getInstance returns null, nothing is registered and the manager
     * gets no events. The version maps are still filled either way.
     */
    public UniteDeviceManager() {
        helper = DeviceHelper.getInstance();
        wearLink = WearLinkManager.getInstance();
        deviceStatusListenerId = UUID.randomUUID().toString();
        deviceMessageListenerId = UUID.randomUUID().toString();
        if (wearLink != null) {
            wearLink.registerHandshakeFilter(HandshakeManager.getInstance().getHandshakeFilter());
            // 初始化chanel
            wearLink.initChannel();
            //添加连接状态监听器
            wearLink.registerDeviceStateListener(deviceStatusListenerId, deviceStatusCallback);
            //添加资源分发监听器
            wearLink.registerDeviceMessageListener(deviceMessageListenerId, messageReceiveCallback);
        }
        initStatementVersions();
    }

    /**
     * Fast path without locking once the instance exists; the second null check inside the lock
     * stops two racing threads from each building one.
     */
    public static UniteDeviceManager getInstance() {
        if (null != instance) {
            return instance;
        }

        synchronized (INSTANCE_LOCK) {
            if (null == instance) {
                instance = new UniteDeviceManager();
            }
        }

        return instance;
    }

    /**
     * 发送设备指令
     *
     * @param command 待发送指令
     */
    public void sendDeviceData(DeviceCommand command) {

        // 5.1.48指令：将data域交给启动引导指令处理
        if (command.getServiceId() == 1
                && command.getCommandId() == 48) {
            // Service 1, command 48 is never sent to a device; its payload is handed to the
            // pending startup-guide command instead.
            LogUtil.i(TAG, "sendDeviceData, get 5.1.48 command content");
            dealServerCmdData(command);
            return;
        }

        // Collects every device that is in use and whose connect state is 2, keyed by identify.
        Set<String> newDeviceIds = new HashSet<>();
        Map<String, UniteDevice> deviceMap = new HashMap<>(24);
        HashMap<String, UniteDevice> deviceList =
                (HashMap<String, UniteDevice>) helper.uniteDeviceMgr.getDeviceList();
        for (UniteDevice device : deviceList.values()) {
            DeviceInfo info = device.getDeviceInfo();
            if (info.isUsing()
                    && info.getDeviceConnectState() == 2) {

                newDeviceIds.add(device.getIdentify());
                deviceMap.put(device.getIdentify(), device);
            }
        }

        LogUtil.i("HwUniteDeviceMgrHelper", "getDeviceList deviceMap size is :", deviceMap.size());
        // A command that names a device is sent only if that device is in the connected set;
        // otherwise it is silently dropped.
        if (!TextUtils.isEmpty(command.getIdentify())) {
            if (newDeviceIds.contains(command.getIdentify())) {
                sendDeviceCommand(command);
            }
        } else {
            // With no identify, the command goes out only when exactly one device qualifies, and
            // it takes that device's identify. With zero or two connected devices nothing is sent
            // and only a debug line is logged.
            if (deviceMap.size() == 1) {
                // 当只有一台设备连接的时候，不需传Mac地址
                LogUtil.i(TAG, "sendDeviceData has only one device");
                Iterator<UniteDevice> uniteDeviceIterator = deviceMap.values().iterator();
                if (uniteDeviceIterator.hasNext()) {
                    UniteDevice device = uniteDeviceIterator.next();
                    command.setIdentify(device.getIdentify());
                    sendDeviceCommand(command);
                }
            } else {
                LogUtil.d(TAG, "sendDeviceData go to else branch");
            }
        }
    }

    /**
     * 将5.1.48指令的data域交给当前的启动引导指令
     *
     * @param commandData 5.1.48指令
     */
    private void dealServerCmdData(DeviceCommand commandData) {
        // Repeats the caller's service 1, command 48 check, so other callers cannot push unrelated
        // payloads into the handshake.
        if (commandData.getServiceId() != 1 || commandData.getCommandId() != 48) {
            return;
        }
        byte[] data = commandData.getDataContent();

        // The payload is delivered only while the handshake's current command is the startup-guide
        // user-setting command. responseData is assigned before countDown, so the thread waiting
        // on the latch sees the copied data when it wakes.
        if (HandshakeManager.SingletonHolder.INSTANCE.getCurrentCommand() instanceof StartupGuideUserSettingCommand) {
            StartupGuideUserSettingCommand command = (StartupGuideUserSettingCommand) HandshakeManager.SingletonHolder.INSTANCE
                    .getCurrentCommand();
            command.responseData = data.clone();
            command.responseLatch.countDown();
        } else {
            LogUtil.w(TAG, "Command is not instanceof StartupGuideUserSettingCommand");
        }
    }

    /**
     * 发送设备指令
     *
     * @param command 待发送指令
     */
    public final void sendDeviceCommand(DeviceCommand command) {
        // While an OTA update runs for the command's identify, only service 9 commands pass;
        // everything else returns without sending or scheduling.
        LogUtil.i(TAG, "sendDeviceCommand enter");
        // 校验OTA升级中
        if (OtaStateChecker.isOtaUpdating(command.getIdentify()) && (command.getServiceId() != 9)) {
            LogUtil.w(TAG, "OTA update, other command can't send...");
            return;
        }
        // 添加对时命令
        int serviceId = command.getServiceId();
        int commandId = command.getCommandId();
        // For service 1, command 5 the payload is replaced by the Bluetooth GATT time without its
        // first two bytes. An 8-byte time gives a 6-byte payload copied from indexes 2 to 7. With
        // fewer than two bytes a warning is logged and the original payload is kept.
        if (serviceId == 1 && commandId == 5) {
            LogUtil.i("HwDmsUtil", "checkSyncTimeCommand sync time.");
            byte[] gattTime = BTHandshakeManager.getBluetoothDeviceGattTime();
            if (gattTime.length < 2) {
                LogUtil.w("HwDmsUtil", "checkSyncTimeCommand srcData length is error.");
            } else {
                byte[] timeData = new byte[gattTime.length - 2];
                System.arraycopy(gattTime, 2, timeData, 0, gattTime.length - 2);
                command.setDataContent(timeData);
                command.setDataLen(timeData.length);
            }
        }
        // Builds a minimal device from the identify alone, used as both MAC and identify, rather
        // than looking it up in the cache.
        DeviceInfo info = new DeviceInfo();
        info.setDeviceMac(command.getIdentify());
        UniteDevice uniteDevice = new UniteDevice();
        uniteDevice.setIdentify(command.getIdentify());
        uniteDevice.setDeviceInfo(info);
        // 判断指令是否需要重传
        if (command.getNeedAck()) {
            // 生成定时重传任务
            String actionName = HEXUtils.intToHex(command.getServiceId()) + HEXUtils.intToHex(command.getCommandId());
            // For an ack-needing command, the retry task fires first after 10000 ms and then every
            // 10000 ms. Its action name is intToHex(serviceId) + intToHex(commandId), so service
            // 1, command 5 gives intToHex(1)+intToHex(5).
            DeviceCommandTimerTask task = new DeviceCommandTimerTask(helper, actionName, 2, command, uniteDevice,
                    actionName);
            helper.commandTimer.schedule(task, 10000L, 10000L);
            // The task is listed before the command is queued, so the reply that onDataReceived
            // matches can always find and cancel it.
            helper.commandTaskList.add(task);
        }

        // 最终发送指令给设备
        helper.addDeviceCommand(uniteDevice, command);
    }

    /**
     * 取消配对
     *
     * @param device 待取消配对设备
     */
    public void unPairDevice(UniteDevice device) {
        // Unpairing runs on the engine's task executor, so this returns before the unpair
        // finishes; a null device is only logged.
        WearLinkEngine engine = wearLink.wearLinkEngine;
        LogUtil.i("WearLinkOperatorProxy", "enter unPairDevice");
        if (device == null) {
            LogUtil.e("WearLinkOperatorProxy", "Device is null");
        } else {
            engine.taskExecutor.execute(new UnpairTask(engine, device));
        }
    }

    /**
     * 获取设备唯一标识
     *
     * @param deviceId 设备id
     * @return 设备唯一标识，获取失败时返回空字符串
     */
    public String getIdentify2(String deviceId) {
        // Returns the identify cached for this wear-engine id. An empty id, an id not cached since
        // its status 2 event, or an empty identify all give "" rather than null.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "getIdentify parameter is invalid");
            return "";
        }
        UniteDevice uniteDevice = uniteDeviceMap.get(deviceId);
        if (uniteDevice != null && !TextUtils.isEmpty(uniteDevice.getIdentify())) {
            return uniteDevice.getIdentify();
        } else {
            LogUtil.e(TAG, "get device identify by device id failed.");
            return "";
        }
    }

    /**
     * 根据参数构建协议指令
     *
     * @param params  指令参数
     * @param cmdType 指令ID
     * @param time    签名时间
     * @return hex string of command
     */
    public final String buildCommandFrame(Map<String, String> params, int cmdType, long time) {
        // A null or empty parameter map yields "".
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder cmdApduWrapStr = new StringBuilder();

        // Header triple 04 01 cmdType, placed inside each entry's body after the key TLV.
        String cmdApduVal = HEXUtils.intToHex(4)
                + HEXUtils.intToHex(1)
                + HEXUtils.intToHex(cmdType);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // key tlv (Type 03)
            String key = HEXUtils.stringToHex(entry.getKey());
            // Each length byte is the hex string length divided by two, that is the byte count: a
            // 3-byte key as 6 hex characters gets length 3.
            String keyApduVal = HEXUtils.intToHex(3)
                    + HEXUtils.intToHex(key.length() / 2) + key;
            // value tlv (Type 05)
            String value = HEXUtils.stringToHex(entry.getValue());
            String valueApduVal = HEXUtils.intToHex(5)
                    + HEXUtils.intToHex(value.length() / 2) + value;
            // signTime tlv (Type 06)
            String signTime = HEXUtils.stringToHex(String.valueOf(time));
            // The sign time is encoded as its decimal digits and repeated in every entry's block.
            String signTimeApduVal = HEXUtils.intToHex(6)
                    + HEXUtils.intToHex(signTime.length() / 2) + signTime;
            // cmdApduStr
            String cmdApduStr = keyApduVal + cmdApduVal + valueApduVal + signTimeApduVal;
            // cmdApduWrapStr
            cmdApduWrapStr.append(
                    HEXUtils.intToHex(130) + HEXUtils.intToHex(
                            cmdApduStr.length() / 2) + cmdApduStr);
        }

        return cmdApduWrapStr.toString();
    }

    /**
     * 注册连接状态监听器
     *
     * @param serviceName 服务名
     * @param listenerId  监听的设备id
     * @param callback    回调接口
     */
    public void registerConnectStatus(String serviceName, String listenerId,
                                      DeviceConnectListener callback) {
        // Any blank argument is only logged. Otherwise the service's previous listener map is
        // replaced, so registering twice under one service name keeps only the latest listener.
        if (TextUtils.isEmpty(serviceName) || TextUtils.isEmpty(listenerId) || callback == null) {
            LogUtil.e(TAG, "registerConnectStatus parameter is invalid");
            return;
        }
        Map<String, DeviceConnectListener> listener = new HashMap<>();
        listener.put(listenerId, callback);
        connectStatusListeners.put(serviceName, listener);
    }

    /**
     * 销毁连接状态监听器
     *
     * @param serviceName 服务名
     */
    public void unregisterConnectStatus(String serviceName) {
        // Drops every listener of the service at once; an unknown name has no effect.
        if (TextUtils.isEmpty(serviceName)) {
            LogUtil.e(TAG, "unregisterConnectStatus parameter is invalid");
            return;
        }
        connectStatusListeners.remove(serviceName);
    }

    /**
     * 获取设备信息
     *
     * @param wearEngineDeviceId 并发下的deviceId
     * @return UniteDevice 设备信息
     */
    public UniteDevice getUniteDevice(String wearEngineDeviceId) {
        // Returns null for an id that never connected or whose status 3 event removed it.
        return uniteDeviceMap.get(wearEngineDeviceId);
    }

    /**
     * 请求文件传输
     *
     * @param callbackInterface   请求文件回调
     * @param uniteDevice         UniteDevice
     * @param requestFileInfoList 请求文件信息
     */
    public void requestFile(UniteDevice uniteDevice, RequestFileInfo requestFileInfoList,
                            ITransferFileCallback callbackInterface) {
        // Checks the file info, then the callback, then the device; the first missing one is
        // logged and nothing is submitted. Otherwise the transfer runs on the engine's file
        // executor and reports through the callback.
        WearLinkManager engineProxy = WearLinkManager.getInstance();
        if (requestFileInfoList == null) {
            LogUtil.e("EngineOperatorProxy", "startRequestFile RequestFileInfo is null");
        } else if (callbackInterface == null) {
            LogUtil.e("EngineOperatorProxy", "startRequestFile ITransferFileCallback is null");
        } else if (uniteDevice == null) {
            LogUtil.e("EngineOperatorProxy", "uniteDevice is null");
        } else {
            WearLinkEngine engine = engineProxy.wearLinkEngine;
            engine.fileExecutor.submit(new FileRequestTask(engine, uniteDevice, requestFileInfoList,
                    callbackInterface));
        }
    }

    /**
     * Fills fixed keys: ten in agreementVersions and six in statementVersions. Map.put overwrites,
     * so a repeat call leaves the same contents.
     */
    public final void initStatementVersions() {
        agreementVersions.put("user_license_agreement", "20210415-20210415-20210415-0");
        agreementVersions.put("huawei_mobile_service_statement", "20220101-20220101-20220101-20220101");
        agreementVersions.put("operator_service_statement", "20201030-20201030-0-0");
        agreementVersions.put("software_update_service_statement", "20220210-20220210-0-20211104");
        agreementVersions.put("application_permission_switch_statement", "20201030-20201030-0-0");
        agreementVersions.put("device_information_management", "20201030-20201030-0-0");
        agreementVersions.put("iconnect_nearby_detect_service", "20201030-20201030-0-0");
        agreementVersions.put("device_virtualization_statement", "20210415-20210415-0-0");
        agreementVersions.put("system_application_networking_statement", "20210415-20210415-0-0");
        agreementVersions.put("watch_statement_ability_dispatcher", "20211206-20211206-0-20211206");

        statementVersions.put("location_service_statement", "20201030-20201030-0-20201030");
        statementVersions.put("watch_notification_statement", "20201030-20201030-0-0");
        statementVersions.put("smart_capabilities", "20200811-20200811-0-20200811");
        statementVersions.put("hilinksvc_statement", "20200915-20200915-20200915-20200915");
        statementVersions.put("user_experience_improvement_statement", "20211030-20211030-0-20211030");
        statementVersions.put("watch_statement_ability_gallery", "20210420-20210420-20210420-20210420");
    }
}
