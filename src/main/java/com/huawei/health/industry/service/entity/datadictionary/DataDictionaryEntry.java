package com.huawei.health.industry.service.entity.datadictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one data-dictionary event (such as blood pressure) synced from a watch.
 */
public class DataDictionaryEntry {
    public int eventId;

    public List<DataDictionaryItem> dataDictionaryItems = new ArrayList<>();
}
