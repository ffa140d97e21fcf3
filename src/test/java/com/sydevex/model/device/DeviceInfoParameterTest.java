/*
 * Copies a RTCModuleConfig.DeviceInfoParameter into a DeviceInfoParameter with injectData, then
 * back with convertToRTCParameter, and checks that each field survives the round trip. The inbound
 * copy leaves the device name null. The outbound conversion fills in a fixed default name when
 * none is set and passes a set name through unchanged.
 */
package com.sydevex.model.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device's parameter between the devices module and the screens' parameter (job J16).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoParameterTest {

    @Test
    public void theFieldsGoAcrossAndOnlyTheWayOutNamesTheDevice() {
        RTCModuleConfig.DeviceInfoParameter origin = new RTCModuleConfig.DeviceInfoParameter();
        origin.deviceId = "D1";
        origin.deviceType = 3;
        origin.isBind = 1;
        origin.companyCode = "huaweiVpn";
        origin.cardId = "C9";
        origin.from = 2;
        origin.onlySportDevice = true;

        DeviceInfoParameter parameter = new DeviceInfoParameter();
        parameter.injectData(origin);
        assertEquals("D1", parameter.getDeviceData().getDeviceId());
        assertEquals(null, parameter.getDeviceData().getDeviceName());
        assertEquals("C9", parameter.getCardId());

        RTCModuleConfig.DeviceInfoParameter back = DeviceInfoParameter.convertToRTCParameter(parameter);
        assertEquals("D1", back.deviceId);
        assertEquals(3, back.deviceType);
        assertEquals(1, back.isBind);
        assertEquals("huaweiVpn", back.companyCode);
        assertEquals(2, back.from);
        assertTrue(back.onlySportDevice);
        // No name was set on the inbound side, so the conversion supplies its default text here.
        assertEquals("手机", back.deviceName);

        parameter.getDeviceData().setDeviceName("华为手环");
        assertEquals("华为手环", DeviceInfoParameter.convertToRTCParameter(parameter).deviceName);
    }
}
