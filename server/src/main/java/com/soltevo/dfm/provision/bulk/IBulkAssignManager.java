/*
 * Defines one bulk assignment run: the request and the key-to-workload map are handed in through
 * the setters, then execute performs it.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.ipc.domain.provision.WorkloadView;

import java.util.Map;

public interface IBulkAssignManager {

    public void execute();

    public void setBulkAssign(BulkAssign bulkAssign);

    public void setWorkloadMap(Map<String, WorkloadView> workloadMap);


}
