package com.sydevex.baseframework.util;

import com.sydevex.baseframework.R;

/**
 * Ranks a health-sign value into the levels of its table, with the advice for that level.
 */
public class HealthRankUtil {

    public static class Rank {
        /** The level, from 0 (lowest). */
        public int rankIndex;
        public String suggest;
        /** The level's colour resource. */
        public int colorID;

        Rank(int rankIndex, String suggest, int colorID) {
            this.rankIndex = rankIndex;
            this.suggest = suggest;
            this.colorID = colorID;
        }
    }

    private static final String SUGAR_LOW = "血糖偏低，请及时补充含糖食物，如反复出现低血糖请就医。";
    private static final String SUGAR_NORMAL = "血糖正常，请继续保持健康的饮食和运动习惯。";
    private static final String SUGAR_HIGHER = "血糖偏高，请注意控制饮食，适量运动，定期复测。";
    private static final String SUGAR_HIGH = "血糖高，建议到医院进一步检查。";
    private static final String SUGAR_VERY_HIGH = "血糖很高，请尽快就医。";

    private static final int[] FIVE = {R.color.rank_low, R.color.rank_normal, R.color.rank_higher, R.color.rank_high, R.color.rank_very_high};
    private static final int[] FROM_NORMAL = {R.color.rank_normal, R.color.rank_higher, R.color.rank_high, R.color.rank_very_high};
    private static final int[] FROM_LOW = {R.color.rank_low, R.color.rank_normal, R.color.rank_higher, R.color.rank_high};

    /**
     * The tables are the same for every user.
     */
    public static HealthRankUtil getInstance(String userId) {
        return new HealthRankUtil();
    }

    /**
     * Fasting blood sugar (mmol/L), five levels: low, normal, higher, high, very high.
     */
    public Rank getGLURank(String type, float value) {
        return rank(value, new float[]{3.9f, 6.1f, 7.0f, 11.1f},
                new String[]{SUGAR_LOW, SUGAR_NORMAL, SUGAR_HIGHER, SUGAR_HIGH, SUGAR_VERY_HIGH}, FIVE);
    }

    /**
     * Blood sugar before a meal or sleep, or at random (mmol/L), three levels: normal, higher,
     * high.
     */
    public Rank getGLUOneRank(String type, float value) {
        return rank(value, new float[]{7.8f, 11.1f}, new String[]{SUGAR_NORMAL, SUGAR_HIGHER, SUGAR_HIGH}, FROM_NORMAL);
    }

    /**
     * Blood sugar after a meal (mmol/L), four levels: normal, higher, high, very high.
     */
    public Rank getGLUTwoRank(String type, float value) {
        return rank(value, new float[]{7.8f, 11.1f, 16.7f},
                new String[]{SUGAR_NORMAL, SUGAR_HIGHER, SUGAR_HIGH, SUGAR_VERY_HIGH}, FROM_NORMAL);
    }

    /**
     * Body-mass index, four levels: thin, normal, overweight, obese.
     */
    public Rank getBMIRank(float bmi) {
        return rank(bmi, new float[]{18.5f, 24f, 28f}, new String[]{"体重偏轻，请注意营养均衡。",
                "体重正常，请继续保持。", "体重超重，请注意控制饮食，加强运动。", "肥胖，建议科学减重。"}, FROM_LOW);
    }

    /**
     * A weight (kg) ranked by the body-mass index it gives at the height (cm); null without a
     * height.
     */
    public Rank getBMIRank(float weight, int height) {
        if (height <= 0) {
            return null;
        }
        float metres = height / 100f;
        return getBMIRank(weight / (metres * metres));
    }

    /**
     * The level is the number of bounds at or below the value.
     */
    private static Rank rank(float value, float[] bounds, String[] suggests, int[] colors) {
        int index = 0;
        while (index < bounds.length && value >= bounds[index]) {
            index++;
        }
        return new Rank(index, suggests[index], colors[index]);
    }
}
