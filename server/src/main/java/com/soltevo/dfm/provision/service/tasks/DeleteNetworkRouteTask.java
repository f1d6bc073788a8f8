/*
 * Deletes a network route on an SVM, identified by its gateway, with the destination derived from
 * that gateway by ProvisionUtils. The description field moves through three values: a generic text
 * set by the constructor, a detailed one set at the start of execute once the cluster name is
 * known, and a past-tense message after a successful delete. A not-found API error leaves the
 * detailed pending description in place and ends the task normally. Other API errors become an
 * InternalErrorException.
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
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkRouteService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * All tasks must have {@link SpecifiesTaskType} annotations
 */
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_NETWORK_ROUTE)
public class DeleteNetworkRouteTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteNetworkRouteTask.class);

    final private long clusterId;
    final private String vserverName;
    final private String gateway;

    /**
     * Not final because execute rewrites it; getDescription returns whatever value it holds at the
     * time of the call.
     */
    private String taskDescription;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Initialize a {@link DeleteNetworkRouteTask}.
     * @param clusterId cluster id
     * @param vserverName vserver name
     * @param gateway gateway address for this network route
     */
    public DeleteNetworkRouteTask(long clusterId, String vserverName, String gateway) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.gateway = gateway;

        // Ensures getDescription returns a non-null text even if it is called before execute.
        setupDefaultTaskDescription();
    }

    private void setupDefaultTaskDescription() {
        this.taskDescription = "Delete network route";
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Set before the remote call, so that if the delete fails, the description already names
        // the gateway, SVM and cluster.
        taskDescription = String.format("Delete network route with gateway %s on vserver %s on cluster %s", gateway, vserverName, cluster.getName());

        try {
            IOntapNetworkRouteService ontapNetworkRouteService = ontapOutboundServiceFactory.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE,
                                                                                                               new ClusterInfo(cluster));
            // The gateway both selects the route and, via ProvisionUtils, yields the destination
            // passed along with it.
            ontapNetworkRouteService.destroyNetworkRoute(cluster,
                                                         vserverName,
                                                         gateway,
                                                         ProvisionUtils.getNetworkDestination(gateway));
            String msg = String.format("Deleted network route with gateway %s on vserver %s on cluster %s", gateway, vserverName, cluster.getName());
            logger.info(msg);
            // Replaces the pending description with the logged success text, for example "Deleted
            // network route with gateway g1 on vserver svm1 on cluster c1".
            taskDescription = msg;
        } catch (ApiExecutionException aee) {
            // Only ApiExecutionException is handled here. A not-found code means the route is
            // already absent, so the task logs that and completes. Any other code is rethrown,
            // wrapped with the gateway and the API message.
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(aee.getErrorCode())) {
                throw new InternalErrorException(MsgKey.UNABLE_TO_DELETE_NETWORK_ROUTE.localize(gateway, aee.getMessage()), aee);
            }
            logger.info("Network route for gateway %s doesn't exist on vserver %s and cluster %s.", gateway, vserverName, cluster.getName());
        }
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        return taskDescription;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_NETWORK_ROUTE.name();
    }
}
