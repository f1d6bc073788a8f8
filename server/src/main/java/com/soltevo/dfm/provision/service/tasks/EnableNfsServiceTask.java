/*
 * Makes sure NFS is enabled on one SVM. execute loads the cluster, gets the vserver service for
 * it, and enables NFS only when the service reports it is off. Cluster ID and SVM name are task
 * inputs and there is no constructor to set them, so they must hold values before execute runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_ENABLE_NFS_SERVICE)
public class EnableNfsServiceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(EnableNfsServiceTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Override
    public String getName() {
        return TaskType.PROVISION_ENABLE_NFS_SERVICE.name();
    }

    @Override
    public String getDescription() {
        return "Enable NFS Service for Vserver";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
            ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // Locks only this task instance, so the check and the enable run as one step against other
        // threads calling execute on the same object, not against other tasks or other clients of
        // the cluster.
        synchronized (this) {
            // When NFS is already enabled, nothing is called or logged, so running the task again
            // makes no further change.
            if (!(ontapVserverService.isNfsServiceEnabled(cluster, svmName))) {
                logger.info("Enabling NFS service, cluster %s, svm %s", cluster.getName(), svmName);
                ontapVserverService.enableNfsService(cluster, svmName, true, true, true);
            }
        }
    }
}
