package com.soltevo.ipc.ui.server.rest.port.metric;

import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;
import com.soltevo.narwhal.util.Unit;

/**
 * FC Port Statistic Scratch Pad. This scratch pad object stores a single sample of key port
 * statistics.
 * 
 */
public class FcpPortStatisticScratchPad
        extends ResourceStatisticScratchPad<FcpPortStatisticType> {
    /** The utilization. */
    private Float utilization;
    /** The throughput. */
    private Float throughput;

    /**
     * Instantiates a new fc port statistic scratch pad.
     *
     * @param resourceStatisticType
     *            the resource statistic type
     * @param sampleTimestamp
     *            the sample timestamp
     */
    public FcpPortStatisticScratchPad(Class<FcpPortStatisticType> resourceStatisticType,
            long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

    /**
     * Gets the utilization.
     *
     * @return the utilization
     */
    public Float getUtilization() {
        return utilization;
    }

    /**
     * Sets the utilization.
     *
     * @param utilization
     *            the new utilization
     */
    public void setUtilization(Float utilization) {
        this.utilization = utilization;
    }

    /**
     * Gets the throughput.
     *
     * @return the throughput
     */
    public Float getThroughput() {
        // The stored value is in bytes and the conversion happens on read, so callers of
        // setThroughput pass bytes but get megabytes back. For example, setting 1048576 would read
        // back as about 1 if a megabyte is 2^20 bytes.
        return Unit.convert(throughput, Unit.BYTE, Unit.MEGABYTE);
    }

    /**
     * Sets the throughput.
     *
     * @param throughput
     *            the new throughput
     */
    public void setThroughput(Float throughput) {
        // Expects bytes; getThroughput converts to megabytes, so do not pass an already converted
        // value.
        this.throughput = throughput;
    }
}
