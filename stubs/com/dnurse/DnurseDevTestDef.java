/*
 * Stand-in for the Dnurse phone blood-sugar meter's SDK (com.dnurse), a device that can't be had:
 * the measuring range of its readings, with the members the app calls.
 */
package com.dnurse;

public class DnurseDevTestDef {

    public static class DnurseConstant {

        /** The meter reads blood sugar from 1.1 to 33.3 mmol/L. */
        public static final float MIN_VALUE = 1.1f;
        public static final float MAX_VALUE = 33.3f;

        /** Below the range: the meter shows "LOW". */
        public static boolean isLowValue(float value) {
            return value < MIN_VALUE;
        }

        /** Above the range: the meter shows "HIGH". */
        public static boolean isHighValue(float value) {
            return value > MAX_VALUE;
        }
    }
}
