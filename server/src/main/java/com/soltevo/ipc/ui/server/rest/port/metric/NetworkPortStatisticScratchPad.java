package com.soltevo.ipc.ui.server.rest.port.metric;

import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;
import com.soltevo.narwhal.util.Unit;

/**
 * Network Port Statistic Scratch Pad. This scratch pad object stores a single sample of key port
 * statistics.
 * 
 */
public class NetworkPortStatisticScratchPad
        extends ResourceStatisticScratchPad<NicStatisticType> {
    /** The utilization. */
    private Float utilization;
    /** The throughput. */
    private Float throughput;

    /**
     * Instantiates a new network port statistic scratch pad.
     *
     * @param resourceStatisticType
     *            the resource statistic type
     * @param sampleTimestamp
     *            the sample timestamp
     */
    public NetworkPortStatisticScratchPad(Class<NicStatisticType> resourceStatisticType,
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
        // Stored in bytes and converted to megabytes only on read, so the setter and getter use
        // different units.
        return Unit.convert(throughput, Unit.BYTE, Unit.MEGABYTE);
    }

    /**
     * Sets the throughput.
     *
     * @param throughput
     *            the new throughput
     */
    public void setThroughput(Float throughput) {
        // Expects bytes; getThroughput reports megabytes, so passing megabytes here would scale
        // the value down twice.
        this.throughput = throughput;
    }
}
