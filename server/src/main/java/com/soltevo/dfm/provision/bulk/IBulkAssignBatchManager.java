/*
 * Defines how a bulk request's workloads are split into an ordered list of workload batches, and
 * fixes the batch count used for PSL requests.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.ipc.domain.provision.WorkloadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IBulkAssignBatchManager {

    /**
     * Applied by BulkAssignBatchManagerFactory. PSLBulkAssignBatchManager fills exactly indexes 0
     * and 1, so this value must stay at least 2.
     */
    static final int PSL_BATCH_LIMIT = 2;

    public List<ArrayList<WorkloadView>> createBatches(BulkAssign bulkAssign, Map<String, WorkloadView> workloadMap);

}
