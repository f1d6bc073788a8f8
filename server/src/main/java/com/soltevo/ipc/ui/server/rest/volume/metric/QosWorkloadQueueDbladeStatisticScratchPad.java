package com.soltevo.ipc.ui.server.rest.volume.metric;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

/**
 * Per-sample statistics of a QoS workload queue at the dblade: the dblade CPU utilization, returned as stored.
 */
public class QosWorkloadQueueDbladeStatisticScratchPad extends ResourceStatisticScratchPad<QosWorkloadQueueDbladeStatisticType> {

    private Float cpuDbladeUtilization;

    public QosWorkloadQueueDbladeStatisticScratchPad(Class<QosWorkloadQueueDbladeStatisticType> resourceStatisticType, long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

    public Float getCpuDbladeUtilization() {
        return cpuDbladeUtilization;
    }

    public void setCpuDbladeUtilization(Float cpuDbladeUtilization) {
        this.cpuDbladeUtilization = cpuDbladeUtilization;
    }
}
