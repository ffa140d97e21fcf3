/*
 * Holds a list of recommended device items, built on the shared BaseEntity, where each item
 * carries a name, ids, parameters, a logo, a goods id and integer company and device codes.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.healthsign.healthTool.BaseEntity;

import java.util.ArrayList;

public class RecommendDeviceEntity extends BaseEntity {

    /**
     * An inner class that is not static, so each item instance is tied to an enclosing
     * RecommendDeviceEntity.
     */
    public class RecommendDeviceItem {
        public String deviceName;
        public String deviceId;
        public String params1;
        public String params2;
        public String deviceInfo;
        public String deviceLogo;
        public String goodsId;
        public int companyCode;
        public int deviceType;
    }

    public ArrayList<RecommendDeviceItem> data;
}
