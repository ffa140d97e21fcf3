/*
 * Carries a card id, an int origin code, a sport-only flag and one DeviceListRspData record, and
 * converts them to and from the flat RTCModuleConfig.DeviceInfoParameter. injectData reads the
 * flat form into these fields and builds a fresh device record from it. convertToRTCParameter
 * flattens them back into a new flat object. A round trip is not exact: on the way out the device
 * name passes through UIUtils.getDeviceName, while every other value is copied as it stands.
 */
package com.sydevex.model.device;

import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.io.Serializable;

/**
 * Declared Serializable with a non-transient deviceData field, so serializing an instance only
 * works if the DeviceListRspData it holds is serializable as well.
 */
public class DeviceInfoParameter implements Serializable {

    private String cardId;
    private DeviceListRspData deviceData;
    private int from;
    private boolean onlySportDevice;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public boolean getOnlySportDevice() {
        return onlySportDevice;
    }

    public void setOnlySportDevice(boolean onlySportDevice) {
        this.onlySportDevice = onlySportDevice;
    }

    public DeviceListRspData getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(DeviceListRspData deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Overwrites all four fields from originParameter. deviceData is replaced by a new
     * DeviceListRspData rather than updated, so a record set earlier through setDeviceData is
     * dropped, not merged. A null originParameter throws NullPointerException on the first read.
     */
    public void injectData(RTCModuleConfig.DeviceInfoParameter originParameter) {
        cardId = originParameter.cardId;
        from = originParameter.from;
        onlySportDevice = originParameter.onlySportDevice;

        deviceData = new DeviceListRspData();
        deviceData.setDeviceId(originParameter.deviceId);
        deviceData.setPersonid(originParameter.personid);
        deviceData.setDeviceType(originParameter.deviceType);
        deviceData.setGoodsId(originParameter.goodsId);
        deviceData.setDeviceName(originParameter.deviceName);
        deviceData.setDeviceInfo(originParameter.deviceInfo);
        deviceData.setDeviceLogo(originParameter.deviceLogo);
        deviceData.setDeviceBanner(originParameter.deviceBanner);
        deviceData.setIsBind(originParameter.isBind);
        deviceData.setParams1(originParameter.params1);
        deviceData.setParams2(originParameter.params2);
        deviceData.setRealtName(originParameter.realtName);
        deviceData.setCompanyCode(originParameter.companyCode);
    }

    /**
     * Static, so the instance is passed in explicitly. Both parameter and its deviceData must be
     * non-null, set through injectData or setDeviceData; otherwise the first getter call throws
     * NullPointerException. Each call returns a new object.
     */
    public static RTCModuleConfig.DeviceInfoParameter convertToRTCParameter(DeviceInfoParameter parameter) {
        RTCModuleConfig.DeviceInfoParameter moduleParam = new RTCModuleConfig.DeviceInfoParameter();
        DeviceListRspData deviceData = parameter.deviceData;
        moduleParam.deviceId = deviceData.getDeviceId();
        moduleParam.personid = deviceData.getPersonid();
        moduleParam.deviceType = deviceData.getDeviceType();
        moduleParam.goodsId = deviceData.getGoodsId();
        // This is the only value changed in transit: the flat form carries whatever
        // UIUtils.getDeviceName returns for the stored name.
        moduleParam.deviceName = UIUtils.getDeviceName(deviceData.getDeviceName());
        moduleParam.deviceInfo = deviceData.getDeviceInfo();
        moduleParam.deviceLogo = deviceData.getDeviceLogo();
        moduleParam.deviceBanner = deviceData.getDeviceBanner();
        moduleParam.isBind = deviceData.getIsBind();
        moduleParam.params1 = deviceData.getParams1();
        moduleParam.params2 = deviceData.getParams2();
        moduleParam.realtName = deviceData.getRealtName();
        moduleParam.companyCode = deviceData.getCompanyCode();
        moduleParam.cardId = parameter.cardId;
        moduleParam.from = parameter.from;
        moduleParam.onlySportDevice = parameter.onlySportDevice;
        return moduleParam;
    }
}
