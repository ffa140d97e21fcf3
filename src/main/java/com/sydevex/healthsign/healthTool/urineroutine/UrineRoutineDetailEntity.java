package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;

import java.util.List;

/**
 * A urine test's result as the platform gives it: the record, when it was taken (seconds), and
 * its items.
 */
public class UrineRoutineDetailEntity {
    public int record_id;
    public long created;
    public List<SignItemEntity> items;
}
