/*
 * Holds shared numeric settings for the analysis code. Time spans are in milliseconds and derived
 * through TimeUnit (one day is 86,400,000 ms). The rest are fixed counts, sigma multipliers,
 * percentages and bounds for contention analysis. The private constructor blocks instances, so
 * values are read only as statics.
 */
package com.soltevo.narwhal.analysisConstants;

import java.util.concurrent.TimeUnit;

public class AnalysisConstants {
    public static final int HOURS_IN_A_DAY = 24;
    public static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
    public static final long ONE_WEEK_MS = TimeUnit.DAYS.toMillis(7);
    public static final long ONE_HOUR_MS = TimeUnit.HOURS.toMillis(1);
    public static final int MIN_NUM_PERIODS_FOR_PREDICTION = 2;
    public static final float MAX_DEV_PCT = 10000f;
    public static final float PERCENT_LOSS = 0.5f;
    
    ////contention analysis static and dynamic parameters
    public static final int NUM_OF_SIGMAS_DEFINING_NORMAL_RANGE = 2;
    public static final int STAT_COUNT_FOR_NO_ACTION = 30;
    public static final int NUM_OF_PTS_TO_USE = 5;
    public static final int NUM_OF_PTS_TO_SHARE_MAX = 5;
    public static final Integer ONESEC = (int) TimeUnit.SECONDS.toMillis(1);
    /**
     * The cast applies to ONE_HOUR_MS before the division, so this is integer math: 3,600,000 / 2
     * = 1,800,000 ms.
     */
    public static final Integer ONEHALFHOUR = ((int) ONE_HOUR_MS / 2);
    
    public static final float NUM_OF_SIGMA_IN_BOUNDS_FACTOR = 3.320f;
    public static final int MIN_NUM_CONSECUTIVE_POINTS = 10;
    public static final int MIN_NUM_CORRELATION_DAYS = 1;
    public static final int AVG_CORRELATION_WINDOW = 16;
    public static final int LOCAL_DELTA = 2;
    public static final int INIT_STRING_BUFFER = 300;
    public static final float MIN_BOUND_PERCENT = 0.05f;
    public static final float MIN_BOUND = 1.0f;
    public static final int NUMBER_OF_PARTITIONS = 4;
    public static final float SLOPE_RATIO_BOUND = 0.2f;
    
    private AnalysisConstants() {

    }
}
