/*
 * Defines a job task that adds a network route for a vserver on a cluster unless that route
 * already exists. execute() loads the Cluster by clusterId in a read-only transaction and gets an
 * IOntapNetworkRouteService from the outbound factory. It then calls createNetworkRouteIfNotExist
 * with the gateway and a destination that ProvisionUtils derives from that same gateway.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkRouteService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_NETWORK_ROUTE)
public class CreateNetworkRouteTask implements Task {

    private final long clusterId;
    private final String vserverName;
    private final String gateway;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public CreateNetworkRouteTask(long clusterId, String vserverName, String gateway) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.gateway = gateway;
    }

    @Override
    public String getName() {
        // Returns a fixed string instead of the name of the TaskType constant given in the class
        // annotation.
        return "provision.network.route.create";
    }

    @Override
    public String getDescription() {
        return MsgKey.NETWORK_ROUTE_CREATE.localize();
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapNetworkRouteService ontapNetworkRouteService =
                ontapOutboundServiceFactory.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));

        // The destination is computed from gateway at call time, so callers supply only the
        // gateway.
        ontapNetworkRouteService.createNetworkRouteIfNotExist(cluster, vserverName, gateway, ProvisionUtils.getNetworkDestination(gateway));
    }
}
