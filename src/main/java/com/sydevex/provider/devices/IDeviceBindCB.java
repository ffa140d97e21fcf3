package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The devices module's service: brings the bound devices' sport data up to date.
 */
public interface IDeviceBindCB extends IProvider {

    void syncSportData();
}
