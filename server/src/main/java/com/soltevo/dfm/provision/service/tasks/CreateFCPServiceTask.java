/*
 * Starts the FCP service on an SVM of a cluster, first creating the service when the constructor
 * flag asks for it. execute loads the cluster by its id and obtains the vserver service for that
 * cluster. It then calls either the create-and-start operation or the start-only operation.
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

@SpecifiesTaskType(TaskType.FCP_SERVICE)
@Transactional(readOnly = true)
public class CreateFCPServiceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateFCPServiceTask.class);

    @TaskInput
    private long clusterId;
    @TaskInput
    private String vserverName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Set only by the constructor; true selects createFCPServiceWithStart, false selects
     * startFCPService.
     */
    private boolean iScreateFCPService;

    /**
     * The Long argument is unboxed into the long field, so a null clusterId throws
     * NullPointerException here.
     */
    public CreateFCPServiceTask(Long clusterId, String vserverName, boolean createFcpService) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.iScreateFCPService = createFcpService;
    }

    @Override
    public String getName() {
        return TaskType.FCP_SERVICE.name();
    }

    @Override
    public String getDescription() {
        // The wording says "Starting" in both modes, including when the service is also created.
        return String.format("Starting FCP service for %s", vserverName);
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // The service is looked up per cluster, so the same task runs against whichever cluster
        // clusterId names.
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        if (iScreateFCPService) {
            logger.info("Creating and starting FCP service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.createFCPServiceWithStart(cluster, vserverName);
        } else {
            logger.info("Starting FCP service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.startFCPService(cluster, vserverName);

        }
    }

}
