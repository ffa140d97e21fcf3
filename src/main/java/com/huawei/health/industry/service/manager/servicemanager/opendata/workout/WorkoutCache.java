/*
 * Holder of one workout sync's results, with public fields and no logic; WorkoutSyncManager
 * creates it when a sync starts and passes it to the JSON conversion on success.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordPaceList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a workout sync has taken from the watch so far.
 */
public class WorkoutCache {
    public WorkoutRecordList workoutRecordList;

    public int recordCount;

    public int paceCount;

    public int sectionCount;

    public int swimSectionCount;

    /**
     * Copy-on-write lists let one thread iterate while another appends without
     * ConcurrentModificationException; each iteration sees a snapshot.
     */
    public final List<WorkoutRecordStatistic> statisticList = new CopyOnWriteArrayList<>();

    public final List<WorkoutRecordPaceList> paceLists = new CopyOnWriteArrayList<>();
}
