package com.huawei.health.industry.service.entity;

import java.util.Calendar;

/**
 * The wearer's profile as the watch takes it: gender, birthday (yyyyMMdd), height (cm) and
 * weight (kg); the age and step lengths follow from them.
 */
public class UserBasicInfo {
    private int gender;
    private int birthday;
    private int height;
    private int weight;

    /** Gender by the name a client gives and the value the watch takes. */
    public enum Gender {
        FEMALE("female", 0),
        MALE("male", 1);

        private final String name;
        private final int value;

        Gender(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    /** Zones at 90, 80, 70, 60 and 50 percent of the maximum heart rate. */
    public static HeartRateZone calcHeartIntervalWithMaxHr(int maxHr) {
        HeartRateZone zone = new HeartRateZone();
        zone.setHrWarnMax(maxHr);
        zone.setHrMaxValue(maxHr);
        zone.setMaximumThreshold(maxHr);
        zone.setAnaerobicThreshold(Math.round(maxHr * 0.9F));
        zone.setAerobicThreshold(Math.round(maxHr * 0.8F));
        zone.setFatBurnThreshold(Math.round(maxHr * 0.7F));
        zone.setWarmUpThreshold(Math.round(maxHr * 0.6F));
        zone.setFitnessThreshold(Math.round(maxHr * 0.5F));
        return zone;
    }

    /** A real past date of birth, an age of 1 to 120, height 50 to 250 cm, weight 10 to 250 kg. */
    public boolean isUserBasicInfoValid() {
        int month = birthday / 100 % 100;
        int day = birthday % 100;
        int age = getAge();
        return month >= 1 && month <= 12 && day >= 1 && day <= 31 && age >= 1 && age <= 120
            && height >= 50 && height <= 250 && weight >= 10 && weight <= 250;
    }

    /** Full years since the birthday. */
    public int getAge() {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birthday / 10000;
        int today = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return today < birthday % 10000 ? age - 1 : age;
    }

    /** The birthday as four bytes: year (two), month, day. */
    public String getBirthdayTlvHex() {
        return String.format("%04X%02X%02X", birthday / 10000, birthday / 100 % 100, birthday % 100);
    }

    public int getWalkStepLength() {
        return Math.round(height * 0.42F);
    }

    public int getRunStepLength() {
        return Math.round(height * 0.65F);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
