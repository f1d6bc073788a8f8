package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.collect.Lists;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.perf.InstanceData;
import com.soltevo.ontap.api.perf.PerfObjectGetInstancesRequest;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

/**
 * Utility method used to retrieve perf counters for objects
 */
@RequestScoped
@Named
public class OntapPerfCounterService {

    /**
     * Largest number of instances sent in one perf request; for example, 250 instances become
     * three calls of 100, 100 and 50.
     */
    private static final int BATCH_SIZE = 100;

    /**
     * Helper method used to retrieve perf counters for objects
     * Handles batching of API requests in case of large number of instances
     */
    public List<InstanceData> retrieveCounters(ZAPIConnection zapiConnection, String objectName,
                                               List<String> counterNames, List<String> instances) {
        List<InstanceData> instanceDatas = Lists.newArrayListWithExpectedSize(instances.size());
        // The results of each batch are appended in partition order. An empty instance list makes
        // no call at all and returns an empty list.
        for (List<String> partition : Lists.partition(instances, BATCH_SIZE)) {
            instanceDatas.addAll(zapiConnection.run(new PerfObjectGetInstancesRequest()
                    .withObjectname(objectName)
                    .withCounters(counterNames)
                    .withInstances(partition)).getInstances());
        }
        return instanceDatas;
    }
}
