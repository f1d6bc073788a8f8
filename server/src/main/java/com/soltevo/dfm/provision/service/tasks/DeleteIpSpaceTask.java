/*
 * Deletes a named IP space on a cluster and treats "object not found" as already done. execute
 * resolves the Cluster by id, gets the IP-space service from the outbound factory and destroys the
 * IP space. getDescription and getName are built only from the constructor fields and the task
 * type, so they do not depend on execute having run.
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
import com.soltevo.dfm.ontap.outbound.service.IOntapIpSpaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**All tasks must have {@link SpecifiesTaskType} annotations*/
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_IPSPACE)
public class DeleteIpSpaceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteIpSpaceTask.class);

    private final long clusterId;
    private final String ipSpaceName;


    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public DeleteIpSpaceTask(long clusterId, String ipSpaceName) {
        this.clusterId = clusterId;
        this.ipSpaceName = ipSpaceName;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Resolved before the try so the not-found branch can log the cluster name.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        try {
            IOntapIpSpaceService ontapIpSpaceService = ontapOutboundServiceFactory.getServiceByType(ServiceType.IPSPACE_SERVICE, new ClusterInfo(cluster));
            ontapIpSpaceService.destroyIpSpace(cluster, ipSpaceName);
            logger.info("Deleted IP space: %s, cluster: %s", ipSpaceName, cluster.getName());
        } catch (ApiExecutionException aee) {
            // Only ApiExecutionException is inspected, and any other error type propagates
            // unchanged. A not-found code counts as success, since the goal state (no such IP
            // space) already holds. Every other code is wrapped in an InternalErrorException with
            // a localized message naming the IP space and the API's message.
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(aee.getErrorCode())) {
                throw new InternalErrorException(MsgKey.UNABLE_TO_DELETE_IP_SPACE.localize(ipSpaceName, aee.getLocalizedMessage()), aee);
            } else {
                logger.info("Couldn't find IP space: %s, cluster: %s", ipSpaceName, cluster.getName());
            }
        }
    }

    @Override
    public String getDescription() {
        // Uses the numeric cluster id rather than the name, because no cluster lookup happens
        // here; for example "Delete IP space ips1 on cluster 42".
        return String.format("Delete IP space %s on cluster %d", ipSpaceName, clusterId);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_IPSPACE.name();
    }
}
