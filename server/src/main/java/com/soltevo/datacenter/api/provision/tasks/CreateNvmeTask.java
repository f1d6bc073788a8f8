/*
 * Job task that creates the NVMe service on one SVM of an ONTAP cluster. execute loads the Cluster
 * entity from the stored id and logs the cluster and SVM names. It then asks the vserver service
 * that the outbound factory builds for that cluster to create NVMe, passing only the cluster and
 * SVM name.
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

@SpecifiesTaskType(TaskType.DATACENTER_NVME_SCRIPT)
public class CreateNvmeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateNvmeTask.class);

    private long clusterId;

    private String vserverName;

    /**
     * The injected collaborators are transient, so if the task is serialized only the cluster id
     * and SVM name travel with it, and these must be injected again before execute.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public CreateNvmeTask(long clusterId, String vserverName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
    }

    @Override
    public String getName() {
        // Returns the same enum constant named in @SpecifiesTaskType, so the reported name matches
        // the registered type.
        return TaskType.DATACENTER_NVME_SCRIPT.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create Nvme service for %s", vserverName);
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("Create Nvme service, cluster %s, vserver %s", cluster.getName(), vserverName);

        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        ontapVserverService.createNvme(cluster, vserverName);
    }
}
