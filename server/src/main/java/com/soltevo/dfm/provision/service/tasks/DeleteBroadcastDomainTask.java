/*
 * Deletes a named broadcast domain within an IP space on one cluster through the cluster's
 * broadcast-domain service. When ONTAP reports that the domain or IP space is not found, the task
 * succeeds, so deleting twice is harmless. Any other ONTAP API error becomes an
 * InternalErrorException that carries the localized message and the cause.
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
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkPortBroadcastDomainService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_DELETE_BROADCAST_DOMAIN)
public class DeleteBroadcastDomainTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteBroadcastDomainTask.class);

    /**
     * All three targets are fixed at construction and are not task inputs.
     */
    private final long clusterId;
    private final String broadcastDomainName;
    private final String ipSpaceName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public DeleteBroadcastDomainTask(long clusterId, String broadcastDomainName, String ipSpaceName) {
        this.clusterId = clusterId;
        this.broadcastDomainName = broadcastDomainName;
        this.ipSpaceName = ipSpaceName;
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        // The cluster entity is needed both to pick the service and as the target of the delete
        // call.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        try {
            IOntapNetworkPortBroadcastDomainService ontapBroadcastDomainService =
                    (IOntapNetworkPortBroadcastDomainService) ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.NETWORK_PORT_BROADCAST_DOMAIN_SERVICE, new ClusterInfo(cluster));

            // The IP space is passed before the domain name, which is the reverse of the
            // constructor's order.
            ontapBroadcastDomainService.destroyBroadcastDomain(cluster, ipSpaceName, broadcastDomainName);
            logger.info("Deleted broadcast domain: %s, IP space: %s, cluster: %s", broadcastDomainName, ipSpaceName,
                    cluster.getName());
        } catch (ApiExecutionException aee) {
            // A missing broadcast domain or IP space counts as already deleted
            if (ErrorEnum.E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND.isCode(aee.getErrorCode())
                    || ErrorEnum.E_VIFMGR_IPSPACE_NOT_FOUND.isCode(aee.getErrorCode())) {
                // The task finishes normally here, and only the log records that nothing was
                // deleted.
                logger.info("Couldn't find broadcast domain %s or IP space %s on cluster: %s", broadcastDomainName,
                        ipSpaceName, cluster.getName());
            } else {
                // Any other failure is rethrown.
                throw new InternalErrorException(
                        MsgKey.UNABLE_TO_DELETE_BROADCAST_DOMAIN.localize(broadcastDomainName, aee.getMessage()), aee);
            }
        }
    }

    @Override
    public String getDescription() {
        // Shows the numeric cluster id, because the description does not load the cluster.
        return String.format("Delete broadcast domain %s on IP space %s on cluster %d", broadcastDomainName, ipSpaceName,
                clusterId);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_BROADCAST_DOMAIN.name();
    }

}
