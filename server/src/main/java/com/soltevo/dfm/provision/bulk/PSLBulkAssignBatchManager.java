/*
 * Splits a performance service level bulk request into batches of workloads. It first allocates
 * batchSize empty lists. It then takes the keys from the whole workload map when a filter is set,
 * or from the request's key list otherwise. Each workload whose BulkAssignUtil.calculateGiveBack
 * value is positive goes to batch 0, and all others go to batch 1. BulkAssignBatchManagerFactory
 * sets batchSize before handing this bean out, and the result is undefined for sizes below 2.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.ipc.domain.provision.WorkloadView;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public class PSLBulkAssignBatchManager implements IBulkAssignBatchManager {

    @Inject
    public BulkAssignUtil bulkAssignUtil;

    private int batchSize;

    @Override
    public List<ArrayList<WorkloadView>> createBatches(BulkAssign bulkAssign, Map<String, WorkloadView> workloadMap) {
        // The capacity is only a hint; initializeBatches adds the actual lists, and createBatches
        // indexes them by position.
        List<ArrayList<WorkloadView>> workloadBatches = new ArrayList<>(batchSize);
        // initialize list
        initializeBatches(workloadBatches);

        //1. find the list of workloads to be processed depending on bulkAssign (workloadKeys OR filters)
        List<String> listOfWorkloadKeys = getWorkloadListForProcessing(bulkAssign, workloadMap);

        //2. create batches
        listOfWorkloadKeys.stream().forEach(workloadKey -> {
            // Keys from the request that the map lacks are skipped silently.
            WorkloadView workload = workloadMap.get(workloadKey);
            if (workload != null) {
                long workloadGiveBackIOPS = bulkAssignUtil.calculateGiveBack(workload, bulkAssign);
                // Strictly positive give-back means the move frees IOPS. Zero, negative and the
                // no-recommendation sentinel all land in batch 1. For example, 1536 goes to index
                // 0, while 0 and -512 go to index 1.
                if (workloadGiveBackIOPS > 0) {
                    workloadBatches.get(0).add(workload);
                } else {
                    // can have negative values so putting them directly in one batch
                    workloadBatches.get(1).add(workload);
                }
            }
        });
        return workloadBatches;
    }

    private List<String> getWorkloadListForProcessing(BulkAssign bulkAssign,
            Map<String, WorkloadView> workloadMap) {
        List<String> listOfWorkloadKeys = null;
        if (bulkAssign.getWorkloadFilter() != null) {
            // A filter wins over explicit keys here, even when both are set. The map's keys are
            // copied into a new list, so the order follows the map's iteration.
            listOfWorkloadKeys = new ArrayList<>(workloadMap.keySet());
        } else {
            listOfWorkloadKeys = bulkAssign.getWorkloadKeys();
        }
        return listOfWorkloadKeys;
    }

    private void initializeBatches(List<ArrayList<WorkloadView>> workloadBatches) {
        // Lists beyond index 1 are created but stay empty, because only indexes 0 and 1 are
        // filled.
        for (int i = 0; i < batchSize; i++) {
            workloadBatches.add(i, new ArrayList<WorkloadView>());
        }
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

}
