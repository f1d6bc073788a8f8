package com.soltevo.ipc.ui.server.rest.volume.metric;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

/**
 * Per-sample statistics of a QoS workload queue at the nblade. The latency getter converts microseconds to
 * milliseconds on every read; ops are returned as stored.
 */
public class QosWorkloadQueueNbladeStatisticScratchPad extends ResourceStatisticScratchPad<QosWorkloadQueueNbladeStatisticType> {

    private Float ops;
    private Float latency;

    public QosWorkloadQueueNbladeStatisticScratchPad(Class<QosWorkloadQueueNbladeStatisticType> resourceStatisticType, long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

    public Float getOps() {
        return ops;
    }

    public void setOps(Float ops) {
        this.ops = ops;
    }

    public Float getLatency() {
        return StatisticUtils.convertLatency(latency);
    }

    public void setLatency(Float latency) {
        this.latency = latency;
    }
}
