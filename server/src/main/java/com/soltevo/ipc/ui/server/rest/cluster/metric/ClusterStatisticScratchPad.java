/*
 * Collects cluster statistics for one sample timestamp. The ops and throughput values are summed
 * across calls, and node busy keeps the highest value seen. A null argument is skipped, so each
 * field stays null until a non-null value arrives. Throughput is stored in KBps and divided by
 * 1024 only when read.
 */
package com.soltevo.ipc.ui.server.rest.cluster.metric;

import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class ClusterStatisticScratchPad extends ResourceStatisticScratchPad<ClusterStatisticType> {

    private Float ops;
    private Float mbps;
    private Float volumeMbps;
    private Float nodeBusy;

    public ClusterStatisticScratchPad(final Class<ClusterStatisticType> type, final long sampleTimestamp) {
        super(type, sampleTimestamp);
    }

    /**
     * Adds to the running total, or starts it when nothing was added yet; for example, 2048 then
     * 1024 gives 3072, and getMbps returns 3.0.
     */
    public void addMbps(final Float mbps) {
        if (mbps != null && this.mbps != null) {
            this.mbps += mbps;
        } else if (mbps != null) {
            this.mbps = mbps;
        }
    }

    public void addVolumeMbps(final Float volumeMbps) {
        if (volumeMbps != null && this.volumeMbps != null) {
            this.volumeMbps += volumeMbps;
        } else if (volumeMbps != null) {
            this.volumeMbps = volumeMbps;
        }
    }

    public void addOps(final Float ops) {
        if (ops != null && this.ops != null) {
            this.ops += ops;
        } else if (ops != null) {
            this.ops = ops;
        }
    }

    /**
     * Keeps the largest value; for example, 40, then 75, then 60 leaves 75. Null input never
     * replaces a stored value.
     */
    public void updateMaxNodeBusy(final Float nodeBusy) {
        if (nodeBusy != null && this.nodeBusy != null) {
            if (this.nodeBusy < nodeBusy) {
                this.nodeBusy = nodeBusy;
            }
        } else if (this.nodeBusy == null) {
            this.nodeBusy = nodeBusy;
        }
    }

    public Float getOps() {
        return ops;
    }

    /**
     * Converts at read time, so the stored total stays in KBps while more values are added.
     */
    public Float getMbps() {
        return convertKBpsToMBps(mbps);
    }

    public Float getVolumeMbps() {
        return convertKBpsToMBps(volumeMbps);
    }

    public Float getNodeBusy() {
        return nodeBusy;
    }

    /**
     * This method converts the value in KBps to MBps.
     *
     * @param valueInKBps Value in KBps
     * @return Value in MBps
     */
    private Float convertKBpsToMBps(Float valueInKBps) {
        // A null total passes through as null rather than zero, so a caller can tell no data from
        // a zero rate.
        if (valueInKBps != null) {
            return valueInKBps / 1024;
        }
        return null;
    }
}
