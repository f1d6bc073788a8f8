/*
 * Float factors for converting time and size units in statistics. MICROSECONDS_PER_SECOND is
 * derived as 1000 × 1000 = 1,000,000.
 */
package com.soltevo.ipc.services.statistics;

public class StatisticsConstants {

    public static final float MICROSECONDS_PER_MS = 1000.0f;
    public static final float MILLISECONDS_PER_SECOND = 1000.0f;
    public static final float MICROSECONDS_PER_SECOND = MILLISECONDS_PER_SECOND * MICROSECONDS_PER_MS;
    public static final float BYTES_PER_BLOCK = 520.0f;
    public static final float BYTES_PER_KB = 1024.0f;

    private StatisticsConstants() {

    }
}
