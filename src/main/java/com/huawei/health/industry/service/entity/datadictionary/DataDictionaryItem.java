package com.huawei.health.industry.service.entity.datadictionary;

import java.util.HashMap;

/**
 * One measurement of a data-dictionary event: its time (epoch milliseconds) and the value of
 * each field, by field id.
 */
public class DataDictionaryItem {
    public long timestamp;

    public HashMap<Integer, Double> fieldsValueData = new HashMap<>();
}
