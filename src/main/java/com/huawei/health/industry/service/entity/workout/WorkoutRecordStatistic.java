/*
 * Holds one record's statistics as plain fields filled through setters; only the record id and the
 * workout type can be read back directly. Fields left unset stay at 0, or null for the exercise id
 * and the extension list.
 */
package com.huawei.health.industry.service.entity.workout;

import java.util.List;

/**
 * One synced workout record's statistics, as the watch reports them (times in milliseconds),
 * serialised as it stands into the workout query's answer.
 */
public class WorkoutRecordStatistic {
    /**
     * Together with workoutType, the only values this class exposes through getters.
     */
    private int workoutRecordId;
    private int workoutRecordStatus;
    private int workoutRecordCalorie;
    private int workoutRecordDistance;
    private int workoutRecordSpeed;
    private int workoutType;
    private int recordFlag;
    /**
     * Heart-rate, load and training-effect values are stored as given, with no range checks.
     */
    private int workoutHrPeakMin;
    private int workoutHrPeakMax;
    private int workoutLoadPeak;
    private int workoutEtrainingEffect;
    private int workoutEpoc;
    private int workoutMaxMet;
    private int workoutRecoveryTime;
    private int anaerobicTrainingEffect;
    private int workoutHeartRateType;
    /**
     * Highest and lowest blood oxygen are stored independently; nothing here checks that the
     * lowest is at most the highest.
     */
    private int highestBloodOxygen;
    private int lowestBloodOxygen;
    /**
     * Sport-specific groups such as these swim fields, and the golf and ski fields below, stay 0
     * unless their setters are called, so a 0 can mean unset as well as a measured zero.
     */
    private int swimType;
    private int swimPullTimes;
    private int swimPullRate;
    private int swimPoolLength;
    private int swimTripTimes;
    private int swimAvgSwolf;
    private int swolfBaseKm;
    private int swolfBaseMile;
    private int accumulativeDropHeight;
    private int highestAltitude;
    private int lowestAltitude;
    private int temperature;
    private int weather;
    private int halfMarathonTime;
    private int totalMarathonTime;
    private int golfSwingCount;
    private int golfBackSwingTime;
    private int golfDownSwingTime;
    private int golfSwingSpeed;
    private int golfMaxSwingSpeed;
    private int golfSwingTempo;
    private int skiMaxSlopeDegree;
    private int skiMaxSlopePercent;
    private int skiTotalDistance;
    private int targetPercent;
    private int exerciseLevel;
    private int algType;
    /**
     * Pace-zone bounds: only the max-oxygen zone has both a minimum and a maximum field; the other
     * zones store a minimum alone.
     */
    private int rompedPaceZoneMinValue;
    private int marathonPaceZoneMinValue;
    private int lacticAcidPaceZoneMinValue;
    private int anaerobicPaceZoneMinValue;
    private int maxOxygenPaceZoneMinValue;
    private int maxOxygenPaceZoneMaxValue;
    /**
     * The long fields begin here, holding times, steps, durations and zone times; a millisecond
     * time in an int would overflow past 2147483647 ms, about 24.8 days.
     */
    private long workoutRecordStartTime;
    private long workoutRecordEndTime;
    private long workoutRecordStep;
    private long workoutRecordTotalTime;
    private long workoutClimb;
    private long workoutExerciseDuration;
    private long workoutDateInfo;
    private long skiTotalTime;
    private long longestStreak;
    private long tripped;
    private long rompedTime;
    private long marathonTime;
    private long lacticAcidTime;
    private long anaerobicTime;
    private long maxOxygenTime;
    private String workoutExerciseId;
    /**
     * Null until setExtendList is called, unlike the numeric fields, which default to 0.
     */
    private List<WorkoutRecordStatisticEx> extendList;

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    /**
     * Setters assign without validation, so call order does not matter and a later call overwrites
     * an earlier one.
     */
    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    public void setWorkoutRecordStatus(int workoutRecordStatus) {
        this.workoutRecordStatus = workoutRecordStatus;
    }

    public void setWorkoutRecordCalorie(int workoutRecordCalorie) {
        this.workoutRecordCalorie = workoutRecordCalorie;
    }

    public void setWorkoutRecordDistance(int workoutRecordDistance) {
        this.workoutRecordDistance = workoutRecordDistance;
    }

    public void setWorkoutRecordSpeed(int workoutRecordSpeed) {
        this.workoutRecordSpeed = workoutRecordSpeed;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setWorkoutHrPeakMin(int workoutHrPeakMin) {
        this.workoutHrPeakMin = workoutHrPeakMin;
    }

    public void setWorkoutHrPeakMax(int workoutHrPeakMax) {
        this.workoutHrPeakMax = workoutHrPeakMax;
    }

    public void setWorkoutLoadPeak(int workoutLoadPeak) {
        this.workoutLoadPeak = workoutLoadPeak;
    }

    public void setWorkoutEtrainingEffect(int workoutEtrainingEffect) {
        this.workoutEtrainingEffect = workoutEtrainingEffect;
    }

    public void setWorkoutEpoc(int workoutEpoc) {
        this.workoutEpoc = workoutEpoc;
    }

    public void setWorkoutMaxMet(int workoutMaxMet) {
        this.workoutMaxMet = workoutMaxMet;
    }

    public void setWorkoutRecoveryTime(int workoutRecoveryTime) {
        this.workoutRecoveryTime = workoutRecoveryTime;
    }

    public void setAnaerobicTrainingEffect(int anaerobicTrainingEffect) {
        this.anaerobicTrainingEffect = anaerobicTrainingEffect;
    }

    public void setWorkoutHeartRateType(int workoutHeartRateType) {
        this.workoutHeartRateType = workoutHeartRateType;
    }

    public void setHighestBloodOxygen(int highestBloodOxygen) {
        this.highestBloodOxygen = highestBloodOxygen;
    }

    public void setLowestBloodOxygen(int lowestBloodOxygen) {
        this.lowestBloodOxygen = lowestBloodOxygen;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimTripTimes(int swimTripTimes) {
        this.swimTripTimes = swimTripTimes;
    }

    public void setSwimAvgSwolf(int swimAvgSwolf) {
        this.swimAvgSwolf = swimAvgSwolf;
    }

    public void setSwolfBaseKm(int swolfBaseKm) {
        this.swolfBaseKm = swolfBaseKm;
    }

    public void setSwolfBaseMile(int swolfBaseMile) {
        this.swolfBaseMile = swolfBaseMile;
    }

    public void setAccumulativeDropHeight(int accumulativeDropHeight) {
        this.accumulativeDropHeight = accumulativeDropHeight;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public void setHalfMarathonTime(int halfMarathonTime) {
        this.halfMarathonTime = halfMarathonTime;
    }

    public void setTotalMarathonTime(int totalMarathonTime) {
        this.totalMarathonTime = totalMarathonTime;
    }

    public void setGolfSwingCount(int golfSwingCount) {
        this.golfSwingCount = golfSwingCount;
    }

    public void setGolfBackSwingTime(int golfBackSwingTime) {
        this.golfBackSwingTime = golfBackSwingTime;
    }

    public void setGolfDownSwingTime(int golfDownSwingTime) {
        this.golfDownSwingTime = golfDownSwingTime;
    }

    public void setGolfSwingSpeed(int golfSwingSpeed) {
        this.golfSwingSpeed = golfSwingSpeed;
    }

    public void setGolfMaxSwingSpeed(int golfMaxSwingSpeed) {
        this.golfMaxSwingSpeed = golfMaxSwingSpeed;
    }

    public void setGolfSwingTempo(int golfSwingTempo) {
        this.golfSwingTempo = golfSwingTempo;
    }

    public void setSkiMaxSlopeDegree(int skiMaxSlopeDegree) {
        this.skiMaxSlopeDegree = skiMaxSlopeDegree;
    }

    public void setSkiMaxSlopePercent(int skiMaxSlopePercent) {
        this.skiMaxSlopePercent = skiMaxSlopePercent;
    }

    public void setSkiTotalDistance(int skiTotalDistance) {
        this.skiTotalDistance = skiTotalDistance;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public void setExerciseLevel(int exerciseLevel) {
        this.exerciseLevel = exerciseLevel;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setRompedPaceZoneMinValue(int rompedPaceZoneMinValue) {
        this.rompedPaceZoneMinValue = rompedPaceZoneMinValue;
    }

    public void setMarathonPaceZoneMinValue(int marathonPaceZoneMinValue) {
        this.marathonPaceZoneMinValue = marathonPaceZoneMinValue;
    }

    public void setLacticAcidPaceZoneMinValue(int lacticAcidPaceZoneMinValue) {
        this.lacticAcidPaceZoneMinValue = lacticAcidPaceZoneMinValue;
    }

    public void setAnaerobicPaceZoneMinValue(int anaerobicPaceZoneMinValue) {
        this.anaerobicPaceZoneMinValue = anaerobicPaceZoneMinValue;
    }

    public void setMaxOxygenPaceZoneMinValue(int maxOxygenPaceZoneMinValue) {
        this.maxOxygenPaceZoneMinValue = maxOxygenPaceZoneMinValue;
    }

    public void setMaxOxygenPaceZoneMaxValue(int maxOxygenPaceZoneMaxValue) {
        this.maxOxygenPaceZoneMaxValue = maxOxygenPaceZoneMaxValue;
    }

    /**
     * Start time, end time and total time are set separately; nothing here derives the total from
     * the other two, so each must be set on its own.
     */
    public void setWorkoutRecordStartTime(long workoutRecordStartTime) {
        this.workoutRecordStartTime = workoutRecordStartTime;
    }

    public void setWorkoutRecordEndTime(long workoutRecordEndTime) {
        this.workoutRecordEndTime = workoutRecordEndTime;
    }

    public void setWorkoutRecordStep(long workoutRecordStep) {
        this.workoutRecordStep = workoutRecordStep;
    }

    public void setWorkoutRecordTotalTime(long workoutRecordTotalTime) {
        this.workoutRecordTotalTime = workoutRecordTotalTime;
    }

    public void setWorkoutClimb(long workoutClimb) {
        this.workoutClimb = workoutClimb;
    }

    public void setWorkoutExerciseDuration(long workoutExerciseDuration) {
        this.workoutExerciseDuration = workoutExerciseDuration;
    }

    public void setWorkoutDateInfo(long workoutDateInfo) {
        this.workoutDateInfo = workoutDateInfo;
    }

    public void setSkiTotalTime(long skiTotalTime) {
        this.skiTotalTime = skiTotalTime;
    }

    public void setLongestStreak(long longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setTripped(long tripped) {
        this.tripped = tripped;
    }

    public void setRompedTime(long rompedTime) {
        this.rompedTime = rompedTime;
    }

    public void setMarathonTime(long marathonTime) {
        this.marathonTime = marathonTime;
    }

    public void setLacticAcidTime(long lacticAcidTime) {
        this.lacticAcidTime = lacticAcidTime;
    }

    public void setAnaerobicTime(long anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public void setMaxOxygenTime(long maxOxygenTime) {
        this.maxOxygenTime = maxOxygenTime;
    }

    public void setWorkoutExerciseId(String workoutExerciseId) {
        this.workoutExerciseId = workoutExerciseId;
    }

    /**
     * Keeps the caller's list reference; adding to that list afterwards changes this record.
     */
    public void setExtendList(List<WorkoutRecordStatisticEx> extendList) {
        this.extendList = extendList;
    }
}
