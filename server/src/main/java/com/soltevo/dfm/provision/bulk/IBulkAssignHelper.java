/*
 * Defines how to add, into a task graph and for the workload's cluster, the tasks that move one
 * file share or one LUN to a destination policy. Each method returns a Task. The helper receives
 * its request from BulkAssignHelperFactory beforehand.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.ipc.domain.provision.IWorkloadPolicy;
import com.soltevo.ipc.domain.provision.WorkloadView;

public interface IBulkAssignHelper {

    public Task populateTaskGraphForFileshare(Cluster cluster, WorkloadView workload, TaskGraph taskGraph, Task setFileShareDefaultPSLTask,
            IWorkloadPolicy destinationPolicy);

    public Task populateTaskGraphForLun(Cluster cluster, WorkloadView workload, TaskGraph taskGraph, Task setFileShareDefaultPSLTask,
            IWorkloadPolicy destinationPolicy);

}
