/*
 * Job task that adds a network route to a named SVM on an ONTAP cluster. The constructor captures
 * the cluster id, SVM name, gateway and destination. When the task runs, execute loads the Cluster
 * entity by id, gets a network-route service bound to that cluster from the outbound service
 * factory, and passes all four values to it. getName and getDescription only report the task type
 * and a localized label.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkRouteService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.DATACENTER_ROUTE_CREATE)
public class CreateNetworkRouteTask implements Task {

    private final String destination;
    private final String gateway;
    private final String vserverName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private final long clusterId;

    /**
     * Gateway and destination are both plain strings and come in that order after the SVM name, so
     * a caller that swaps them still compiles and sends the values to the wrong route fields.
     */
    public CreateNetworkRouteTask(final long clusterId, String vserverName, String gateway, final String destination) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.gateway = gateway;
        this.destination = destination;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_ROUTE_CREATE.name();
    }


    @Override
    public String getDescription() {
        return MsgKey.NETWORK_ROUTE_CREATE.localize();
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        final IOntapNetworkRouteService ontapNetworkRouteService = ontapOutboundServiceFactory.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
        ontapNetworkRouteService.createNetworkRouteIfNotExist(cluster, vserverName, gateway, destination);
    }
}
