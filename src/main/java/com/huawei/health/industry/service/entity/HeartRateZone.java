/*
 * Mutable set of heart-rate zone bounds, filled by setters (as
 * UserBasicInfo.calcHeartIntervalWithMaxHr does from one maximum rate) and checked with
 * isHeartRateZoneValid. The warning switch, resting rate and classify method have getters but no
 * setters here. They therefore read as 1, 60 and 0 unless the fields are written some other way.
 */
package com.huawei.health.industry.service.entity;

/**
 * Heart-rate zones for the watch: the maximum and the lower bounds of the anaerobic, aerobic,
 * fat-burn, warm-up and fitness zones, with the high-rate warning.
 */
public class HeartRateZone {
    /**
     * Starts at 1, so the high-rate warning reads as on.
     */
    private int hrWarnSwitch = 1;
    private int hrWarnMax;
    private int hrMaxValue;
    private int maximumThreshold;
    private int anaerobicThreshold;
    private int aerobicThreshold;
    private int fatBurnThreshold;
    private int warmUpThreshold;
    private int fitnessThreshold;
    private int hrClassifyMethod;
    /**
     * Default resting rate of 60 beats per minute.
     */
    private int hrRestValue = 60;

    /** Zones must fall from the maximum (at most 220) down to a positive fitness bound. */
    public boolean isHeartRateZoneValid() {
        // Each bound must be strictly below the one above it. For a maximum of 190,
        // calcHeartIntervalWithMaxHr gives 171, 152, 133, 114 and 95, which passes. Two equal
        // neighbouring bounds, a maximum of 221, or a fitness bound of 0 fail. hrWarnMax,
        // hrMaxValue and hrRestValue are not checked.
        return maximumThreshold <= 220 && maximumThreshold > anaerobicThreshold
            && anaerobicThreshold > aerobicThreshold && aerobicThreshold > fatBurnThreshold
            && fatBurnThreshold > warmUpThreshold && warmUpThreshold > fitnessThreshold && fitnessThreshold > 0;
    }

    public int getHrWarnSwitch() {
        return hrWarnSwitch;
    }

    public int getHrWarnMax() {
        return hrWarnMax;
    }

    public void setHrWarnMax(int hrWarnMax) {
        this.hrWarnMax = hrWarnMax;
    }

    public int getHrMaxValue() {
        return hrMaxValue;
    }

    public void setHrMaxValue(int hrMaxValue) {
        this.hrMaxValue = hrMaxValue;
    }

    public int getMaximumThreshold() {
        return maximumThreshold;
    }

    public void setMaximumThreshold(int maximumThreshold) {
        this.maximumThreshold = maximumThreshold;
    }

    public int getAnaerobicThreshold() {
        return anaerobicThreshold;
    }

    public void setAnaerobicThreshold(int anaerobicThreshold) {
        this.anaerobicThreshold = anaerobicThreshold;
    }

    public int getAerobicThreshold() {
        return aerobicThreshold;
    }

    public void setAerobicThreshold(int aerobicThreshold) {
        this.aerobicThreshold = aerobicThreshold;
    }

    public int getFatBurnThreshold() {
        return fatBurnThreshold;
    }

    public void setFatBurnThreshold(int fatBurnThreshold) {
        this.fatBurnThreshold = fatBurnThreshold;
    }

    public int getWarmUpThreshold() {
        return warmUpThreshold;
    }

    public void setWarmUpThreshold(int warmUpThreshold) {
        this.warmUpThreshold = warmUpThreshold;
    }

    public int getFitnessThreshold() {
        return fitnessThreshold;
    }

    public void setFitnessThreshold(int fitnessThreshold) {
        this.fitnessThreshold = fitnessThreshold;
    }

    public int getHrClassifyMethod() {
        return hrClassifyMethod;
    }

    public int getHrRestValue() {
        return hrRestValue;
    }
}
