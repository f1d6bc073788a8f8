/*
 * Stops an SVM on a cluster as a job task and treats an SVM that is not running as success.
 * execute loads the Cluster entity, obtains the vserver service for it and calls stopVserver
 * inside a try block. An ApiExecutionException carrying EVSERVERNOTRUNNING is logged and
 * swallowed. Every other code is rethrown as InternalErrorException with a localized message. The
 * cluster lookup is outside the try, so its exceptions pass through unwrapped.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.datacenter.api.MsgKey;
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
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.DATACENTER_SVM_STOP)
public class StopSvmTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(StopSvmTask.class);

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

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Both the service lookup and the stop call are inside the try, so an
        // ApiExecutionException from either is checked against the not-running code. Other
        // exception types propagate unchanged.
        try {
            IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
            ontapVserverService.stopVserver(cluster, vserverName);
            logger.info("Stopped SVM: %s, cluster: %s", vserverName, cluster.getName());
        } catch (ApiExecutionException aee) {
            // For example, stopping an SVM that is already stopped returns the not-running code,
            // skips the throw and only logs, so a repeated stop completes normally. Any other code
            // fails the task with aee kept as the cause.
            if (!ErrorEnum.EVSERVERNOTRUNNING.isCode(aee.getErrorCode())) {
                throw new InternalErrorException(MsgKey.UNABLE_TO_STOP_SVM.localize(vserverName, aee.getLocalizedMessage()), aee);
            }
            logger.info("Couldn't stop SVM %s as it's not running, cluster: %s", vserverName, cluster.getName());
        }
    }

    @Override
    public String getDescription() {
        // For example, SVM vs1 on cluster 7 is described as "Stop SVM vs1 on cluster 7", with %d
        // printing the long id.
        return String.format("Stop SVM %s on cluster %d", vserverName, clusterId);
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_SVM_STOP.name();
    }
}
