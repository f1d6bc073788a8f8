/*
 * Deletes a network interface named by ethEndPointName from an SVM and removes its object from the
 * coherence service. execute resolves the Cluster through the cluster entity manager, gets the
 * network-interface service from the outbound factory, and deletes the interface. It then deletes
 * the coherence object keyed by ethEndpointKey. Both steps share one try, so a failure in the
 * cluster delete skips the coherence delete. Not-found errors from the API end the task quietly.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * All tasks must have {@link SpecifiesTaskType} annotations
 */
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_NET_INTERFACE)
public class DeleteNetInterfaceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteNetInterfaceTask.class);

    private long clusterId;
    private String vserverName;
    private String ethEndPointName;
    private String ethEndpointKey;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * The argument order differs from the other delete tasks here: the endpoint key comes first,
     * then the cluster id, the SVM name and the interface name.
     */
    public DeleteNetInterfaceTask(String ethEndpointKey, long clusterId, String vserverName, String ethEndPointName) {
        this.ethEndpointKey = ethEndpointKey;
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.ethEndPointName = ethEndPointName;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_NET_INTERFACE.name();
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        return String.format("Delete ethEndpoint (name - %s) on SVM (%s)", ethEndPointName, vserverName);
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Resolved before the try so the error log in the catch can include the cluster name.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        try {
            logger.info("Deleting  access endpoint %s, cluster %s, vserver %s", ethEndPointName, cluster.getName(), vserverName);
            IOntapNetworkInterfaceService ontapNetworkInterfaceService = ontapOutboundServiceFactory.
                    getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));
            ontapNetworkInterfaceService.deleteNetInterface(cluster, vserverName, ethEndPointName);
            // Runs only after the interface delete has returned without throwing.
            coherenceService.deleteObject(ethEndpointKey);
        } catch (ApiExecutionException aee) {
            // A not-found code is swallowed with no log and no rethrow. On that path the coherence
            // object is not deleted, because the delete above it threw first. Any other
            // ApiExecutionException is logged with its details and rethrown as an
            // InternalErrorException naming the endpoint.
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(aee.getErrorCode())) {
                logger.error("Unable to delete ethernet endpoint %s, cluster %s, vserver %s, error message: %s", ethEndPointName, cluster.getName(),
                        vserverName, aee.toString());
                throw new InternalErrorException(MsgKey.UNABLE_TO_DELETE_ETHENDPOINT.localize(ethEndPointName), aee);
            }
        }
    }
}
