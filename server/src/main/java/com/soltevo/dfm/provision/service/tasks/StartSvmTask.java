/*
 * Starts an SVM on a cluster and treats an SVM that is already running as success. execute loads
 * the cluster by ID, gets the vserver service from the factory, and calls startVserver. Only the
 * already-started error code is absorbed, with an info log; any other API failure becomes
 * InternalErrorException. Running the task against an SVM that is already up therefore completes
 * without error.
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

/**
 * Both inputs are final and come only from the constructor; neither field carries TaskInput or
 * TaskOutput.
 */
@SpecifiesTaskType(TaskType.PROVISION_START_SVM)
public class StartSvmTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(StartSvmTask.class);
    private final long clusterId;
    private final String vserverName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public StartSvmTask(long clusterId, String vserverName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {

        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService;
        try {
            ontapVserverService =
                    (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE,
                            new ClusterInfo(cluster));
            ontapVserverService.startVserver(cluster, vserverName);
            // Logged only after startVserver returns normally.
            logger.info("Started SVM: %s, cluster: %s", vserverName, cluster.getName());
        } catch (ApiExecutionException aee) {
            // The already-started error is logged at info level and the task then ends normally.
            // Every other error code is wrapped with the SVM name and the API's localized message.
            if (ErrorEnum.EVSERVERALREADYSTARTED.isCode(aee.getErrorCode())) {
                logger.info("Couldn't start SVM %s as it's already started, cluster: %s", vserverName,
                        cluster.getName());
            } else {
                throw new InternalErrorException(MsgKey.UNABLE_TO_START_SVM.localize(vserverName,
                        aee.getLocalizedMessage()), aee);
            }
        }
    }

    @Override
    public String getDescription() {
        // The description shows the numeric cluster ID, because no cluster entity is loaded
        // outside execute.
        return String.format("Start SVM %s on cluster %d", vserverName, clusterId);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_START_SVM.name();
    }
}
