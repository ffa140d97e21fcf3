/*
 * Plain mutable record with public fields and no methods: callers set and read the fields
 * directly, and nothing here validates, parses or converts any value.
 */
package com.sydevex.model.healthsign;

public class SignRecordModel {
    public String name;
    public String type;
    public String resource;
    public String value;
    public String unit;
    public long value2;
    public String valueSub;
    public String unitSub;
    public long value3;
    public long value4;
    public long value5;
    public long value6;
    public String recordTime;
    public String state;
}
