/*
 * Lists per-workload IOPS, throughput, latency, queue depth and utilization statistics as an
 * IStatisticType. Each latency is weighted by the IOPS constant of the same direction, none is
 * calculated, and skipAveraging is false for all.
 */
package com.soltevo.ipc.domain.stats;

public enum WorkloadStatisticType implements IStatisticType<WorkloadStatisticType> {

    READ_IOPS(null),
    WRITE_IOPS(null),
    TOTAL_IOPS(null),
    READ_KB_PS(null),
    WRITE_KB_PS(null),
    TOTAL_KB_PS(null),
    /**
     * The IOPS constants are declared first, so the latencies can name them without a forward
     * reference.
     */
    READ_LATENCY_MS(READ_IOPS),
    WRITE_LATENCY_MS(WRITE_IOPS),
    TOTAL_LATENCY_MS(TOTAL_IOPS),
    QUEUE_DEPTH(null),
    PER_DISK_QUEUE_DEPTH(null),
    UTILIZATION(null);

    private final WorkloadStatisticType weightType;
    private final boolean               calculated;

    private WorkloadStatisticType(final WorkloadStatisticType weightType) {
        this.weightType = weightType;
        calculated = false;
    }

    private WorkloadStatisticType(final WorkloadStatisticType weightType, final boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public WorkloadStatisticType weightType() {
        // Null for every constant except the three latencies.
        return weightType;
    }

    @Override
    public boolean isCalculated() {
        return calculated;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }
}
