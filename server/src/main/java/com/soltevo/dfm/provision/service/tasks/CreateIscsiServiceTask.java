/*
 * Defines a job task that brings up the iSCSI service on one vserver of a cluster. execute() loads
 * the Cluster by clusterId in a read-only transaction and gets an IOntapVserverService for it from
 * the outbound factory. Then, depending on the createIscsiService flag fixed at construction, it
 * either calls the create-and-start operation or only the start operation.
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

@SpecifiesTaskType(TaskType.ISCSI_SERVICE)
public class CreateIscsiServiceTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateIscsiServiceTask.class);

    @TaskInput
    private long clusterId;
    @TaskInput
    private String vserverName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private boolean createIscsiService;

    public CreateIscsiServiceTask(String vserverName, boolean createIscsiService) {
        this.vserverName = vserverName;
        this.createIscsiService = createIscsiService;
    }

    @Override
    public String getName() {
        return TaskType.ISCSI_SERVICE.name();
    }

    @Override
    public String getDescription() {
        return String.format("Starting iscsi service for %s", vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

        // Example: new CreateIscsiServiceTask("svm1", false) skips creation and calls
        // startIscsiService(cluster, "svm1").
        if (createIscsiService) {
            logger.info("Creating and starting ISCSI service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.createIscsiServiceWithStart(cluster, vserverName);
        }
        else {
            logger.info("Starting ISCSI service, cluster %s, vserver %s", cluster.getName(), vserverName);
            ontapVserverService.startIscsiService(cluster, vserverName);
        }
    }
}
