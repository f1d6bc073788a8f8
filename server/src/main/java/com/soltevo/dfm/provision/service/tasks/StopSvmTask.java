/*
 * Stops a named SVM on one cluster as a job task. execute loads the cluster by id, gets a vserver
 * service for that cluster from the outbound service factory, and asks that service to stop the
 * SVM. An SVM that is already not running counts as success and is only logged. Any other API
 * failure becomes an InternalErrorException with a localized message. The cluster id and SVM name
 * are fixed at construction, while the entity manager and factory are injected transient fields
 * that must be present before execute runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_STOP_SVM)
public class StopSvmTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(StopSvmTask.class);

    /**
     * Final and set only in the constructor, so each task instance always targets the same cluster
     * and SVM.
     */
    private final long clusterId;
    private final String vserverName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public StopSvmTask(long clusterId, String vserverName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {

        // Runs inside the read-only transaction declared on execute; the cluster's name is read
        // later by both the success log and the not-running log.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        try {
            // The factory returns a general service chosen by type, so the cast relies on
            // VSERVER_SERVICE yielding an IOntapVserverService; a ClassCastException would not be
            // caught below.
            IOntapVserverService ontapVserverService = (IOntapVserverService)ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE,
                    new ClusterInfo(cluster));

            ontapVserverService.stopVserver(cluster, vserverName);
            logger.info(
                    "Stopped SVM: %s, cluster: %s",
                    vserverName,
                    cluster.getName());

        } catch(ApiExecutionException aee) {
            // Stopping is treated as idempotent: the EVSERVERNOTRUNNING code means the SVM is
            // already down, so the task completes normally instead of failing the job.
            if (ErrorEnum.EVSERVERNOTRUNNING.isCode(aee.getErrorCode())) {
                logger.info("Couldn't stop SVM %s as it's not running, cluster: %s",
                        vserverName,
                        cluster.getName());
            }
            else {
                // Every other API error is wrapped with the original exception kept as cause and
                // its localized text placed in the message.
                throw new InternalErrorException(MsgKey.UNABLE_TO_STOP_SVM.localize(vserverName, aee.getLocalizedMessage()), aee);
            }
        }
    }

    @Override
    public String getDescription() {
        // Uses the numeric id, so no cluster lookup is needed, e.g. SVM svm1 and id 42 give "Stop
        // SVM svm1 on cluster 42".
        return String.format("Stop SVM %s on cluster %d", vserverName, clusterId);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_STOP_SVM.name();
    }
}
