package com.soltevo.ipc.domain.stats;

/**
 * None of the constants sets calculated or skipAveraging, so the three-argument constructor is
 * unused here. Averaging is still applied to every constant.
 */
public enum WaflStatisticType implements IStatisticType<WaflStatisticType> {
    /**
     * This stat is set to collection period if any of the stats
     * CP_PHASE_TIME_P0_SECS to CP_PHASE_TIME_P7_SECS is > 0.If none of these are
     * > 0, we set this stat to be 0.. This is to handle PAT node types. PAT
     * systems haven't valid CP phase count. So, we don't have a good way to
     * distinguish between PAT and no CP without checking the phase times.
     * <p/>
     * There are 3 stats in this stat group that are set to the collection
     * period if the CP phase P0 to P7 stats are > 0.. 1) CP_WAFL_BLOCKS_USER 2)
     * CP_WAFL_BLOCKS_OTHER 3) CP_WAFL_BLOCKS_DIRTY_BUFFERS
     * <p/>
     * If any of the CP phase time stats (CP_PHASE_TIME_P0_SECS to
     * CP_PHASE_TIME_P7_SECS) are > 0, then we set this stat to the collection
     * period. If none of the CP phase time stats are > 0, we set this stat to 0.
     * If there is no CP, we aren't collecting any of the 3 stats.
     */
    TOTAL_CP_MSECS(null),

    /**
     * Like the other constants, P2FLUSH is unweighted.
     */
    P2FLUSH(null),

    WAFL_CP_BLOCKS_READ(null),

    /**
     * This is the node's CP_COUNT Do not confuse this with "uptime" which is a
     * separate system stat collected as WALLCLOCK_SECS
     */
    CP_COUNT(null),

    /**
     * The actual collection period for this stat, as returned by ZAPI.
     */
    COLLECTION_PERIOD(null);

    private final WaflStatisticType weightType;
    private final boolean           calculated;
    private final boolean           skipAveraging;

    private WaflStatisticType(final WaflStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
        this.skipAveraging = false;
    }

    private WaflStatisticType(final WaflStatisticType weightType, final boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = false;
    }

    /**
     * Only this constructor can set skipAveraging to true; the other two force it to false.
     */
    private WaflStatisticType(final WaflStatisticType weightType, final boolean calculated, final boolean skipAveraging) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = skipAveraging;
    }

    @Override
    public WaflStatisticType weightType() {
        return weightType;
    }

    @Override
    public boolean isCalculated() {
        return calculated;
    }

    @Override
    public boolean skipAveraging() {
        return skipAveraging;
    }
}
