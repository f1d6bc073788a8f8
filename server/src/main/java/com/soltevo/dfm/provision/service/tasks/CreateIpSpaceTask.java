/*
 * Defines a job task that asks the cluster's IPspace service to create an IPspace with a given
 * name. execute() loads the Cluster entity by clusterId inside a read-only transaction and wraps
 * it in ClusterInfo. It uses that to obtain an IOntapIpSpaceService from the outbound factory,
 * then passes the cluster and ipSpaceName to createIpSpace.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapIpSpaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.service.ProvisionUtils;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_REUSE_IPSPACE)
public class CreateIpSpaceTask implements Task {

    @TaskInput
    private long clusterId;

    @TaskOutput
    private String ipSpaceName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public CreateIpSpaceTask(String provisioningKey) {
        this.ipSpaceName = ProvisionUtils.getIpSpaceName(provisioningKey);
    }

    public CreateIpSpaceTask(long clusterId, String ipSpaceName) {
        this.ipSpaceName = ipSpaceName;
        this.clusterId = clusterId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_REUSE_IPSPACE.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create or reuse IPspace '%s'", ipSpaceName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The only database access in this method is this lookup; the IPspace itself is created
        // through the outbound service call below.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapIpSpaceService ontapIpSpaceService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.IPSPACE_SERVICE, new ClusterInfo(cluster));
        ontapIpSpaceService.createIpSpace(cluster, ipSpaceName);
    }
}
