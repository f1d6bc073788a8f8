/*
 * Brings up the iSCSI protocol on one SVM as a job task, either creating and starting the service
 * or only starting an existing one. The choice is fixed at construction by a boolean. execute
 * loads the cluster by id, gets the vserver service for it, logs the chosen mode and calls the
 * matching operation. Exceptions from the lookup or the service call are not caught and reach the
 * job unchanged.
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
 * Task that takes the necessary steps to create and start iscsi on an svm
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_ISCSI_CREATE)
public class CreateIscsiServiceTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateIscsiServiceTask.class);
    private long clusterId;
    private String vserverName;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    /**
     * True selects createIscsiServiceWithStart, false selects startIscsiService; no path creates
     * the service without starting it.
     */
    private boolean createIscsiService;



    /**
     * Initialize a CreateIscsiServiceTask
     *
     * @param clusterId       cluster id
     * @param vserverName     the name of the svm to start the iscsi Service
     * @param createIscsiService whether to create a new iscsi service or only start it
     */
    public CreateIscsiServiceTask(long clusterId, String vserverName, boolean createIscsiService) {
        // Takes a primitive long, so unlike the FCP task there is no unboxing step and no null id
        // can reach the field.
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.createIscsiService = createIscsiService;

    }



    @Override
    public String getName() {
        return TaskType.DATACENTER_ISCSI_CREATE.name();
    }


    @Override
    public String getDescription() {
        // The same text is used for both modes, including a start-only run.
        return String.format("Creating and starting iscsi service for %s", this.vserverName);
    }


    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
        IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
        		.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // For example, new CreateIscsiServiceTask(7, "svm1", true) logs the create message and
        // calls createIscsiServiceWithStart for svm1 in cluster 7; with false it only starts the
        // service.
        if (createIscsiService) {
            logger.info("Creating and starting ISCSI service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.createIscsiServiceWithStart(cluster, this.vserverName);
        } else {
            logger.info("Starting ISCSI service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.startIscsiService(cluster, this.vserverName);
        }
    }


}
