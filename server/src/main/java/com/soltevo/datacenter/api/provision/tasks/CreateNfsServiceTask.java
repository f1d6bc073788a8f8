/*
 * Job task that creates and starts the NFS service on one SVM of an ONTAP cluster. execute
 * resolves the Cluster entity from the stored id and logs the cluster and SVM names. It then gets
 * a vserver service for that cluster from the outbound factory and asks it to create and start the
 * NFS service in one call.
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

@SpecifiesTaskType(TaskType.DATACENTER_NFS_CREATE)
@Transactional(readOnly = true)
public class CreateNfsServiceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateFCPServiceTask.class);

    private long clusterId;

    private String vserverName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * clusterId arrives as a boxed Long and is unboxed into the primitive field, so passing null
     * throws NullPointerException here.
     */
    public CreateNfsServiceTask(final Long clusterId, final String vserverName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_NFS_CREATE.name();
    }

    @Override
    public String getDescription() {
        // The description embeds the SVM name; for example, vserverName svm1 gives "Creating and
        // Starting NFS service for svm1".
        return String.format("Creating and Starting NFS service for %s", vserverName);
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // The log line reads cluster.getName(), so a null result from the entity lookup would fail
        // here, before any outbound call.
        logger.info("Creating and starting NFS service, cluster %s, vserver %s", cluster.getName(), vserverName);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        ontapVserverService.createNfsServiceWithStart(cluster, vserverName);
    }
}
