/*
 * Brings up the FCP protocol on one SVM as a job task, either creating and starting the service or
 * only starting an existing one. The choice is fixed at construction by a boolean. execute loads
 * the cluster by id, gets the vserver service for it and calls the create-with-start or the
 * start-only operation accordingly. Failures from either call propagate to the job unchanged.
 */
package com.soltevo.datacenter.api.provision.tasks;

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

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task that takes the necessary steps to create and start fcp on an svm
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_FCP_CREATE)
@Transactional(readOnly = true)
public class CreateFCPServiceTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateFCPServiceTask.class);
    private long clusterId;
    private String vserverName;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    /**
     * True selects createFCPServiceWithStart, false selects startFCPService; no path creates the
     * service without starting it.
     */
    private boolean iScreateFCPService;



    /**
     * Initialize a CreateFCPServiceTask
     *
     * @param clusterId       cluster id
     * @param vserverName     the name of the svm to start the fcp service on
     * @param createFcpService whether to create a new fcp service or not
     */
    public CreateFCPServiceTask(Long clusterId, String vserverName, boolean createFcpService) {
        // clusterId arrives as a Long and is unboxed into the primitive field, so a null value
        // throws NullPointerException at construction.
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        iScreateFCPService = createFcpService;
    }



    @Override
    public String getName() {
        return TaskType.DATACENTER_FCP_CREATE.name();
    }


    @Override
    public String getDescription() {
        return String.format("Creating and starting FCP service for %s", this.vserverName);
    }


    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
        IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
        		.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // For example, new CreateFCPServiceTask(7L, "svm1", false) takes the else branch and only
        // starts FCP on svm1 in cluster 7.
        if (iScreateFCPService) {
            logger.info("Creating and starting FCP service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.createFCPServiceWithStart(cluster, this.vserverName);
        } else {
            logger.info("Starting FCP service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.startFCPService(cluster, this.vserverName);
        }


    }
}
