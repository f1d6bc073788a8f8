/*
 * Deletes a VLAN port on one cluster node and removes its inventory object. The VLAN name is split
 * into a port name and a numeric VLAN ID for the delete call. Two API failures end the task
 * without error: a port still bound to a LIF, which is logged, and a VLAN that no longer exists.
 * In both of those cases the inventory object is left as it is. Any other API failure becomes an
 * InternalErrorException.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkVlanService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Deletes vlan, called during the cleanup step of provisioning workload.
 *
 */
@SpecifiesTaskType(TaskType.PROVISION_DELETE_VLAN)
public class DeleteVlanTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteVlanTask.class);

    private long clusterId;
    private String nodeName;
    private String vlanName;
    /**
     * Starts as generic text set from the constructor and is replaced in execute with text naming
     * the VLAN, node and cluster.
     */
    private String taskDescription;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * Constructs a DeleteVlanTask based on the following.
     *
     * @param clusterId
     *            Cluster ID
     * @param nodeName
     *            Node name
     * @param vlanName
     *            Vlan name
     *
     */
    public DeleteVlanTask(long clusterId, String nodeName, String vlanName) {
        this.clusterId = clusterId;
        this.nodeName = nodeName;
        this.vlanName = vlanName;
        setupDefaultTaskDescription();
    }

    private void setupDefaultTaskDescription() {
        this.taskDescription = "Delete vlan";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_VLAN.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        // Set before any remote call, so the detailed description is in place even when the delete
        // then fails.
        taskDescription = String.format("If applicable, delete vlan (name - %s) on node (%s) on cluster %s", vlanName,
                nodeName, cluster.getName());

        // The name must have the form port-ID with a numeric ID. It is split on every dash and
        // only the first two pieces are used, for example "e0c-100" gives port "e0c" and VLAN ID
        // 100. Otherwise indexing or Long.valueOf throws, and that exception is not caught below.
        String[] nameArray = vlanName.split("-"); // vlanName=port-vlanId

        try {
            IOntapNetworkVlanService ontapNetworkVlanService = ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.NETWORK_VLAN_SERVICE, new ClusterInfo(cluster));
            logger.info("Deleting VLAN %s, node %s, cluster %s", vlanName, nodeName, cluster.getName());
            ontapNetworkVlanService.deleteVlan(cluster, nodeName, nameArray[0], Long.valueOf(nameArray[1]));

            // Delete vlan from coherence
            deleteVlanInCoherence(cluster);
        } catch (ApiExecutionException aee) {
            String msg = aee.getMessage();
            // Matches the error code and the message text together; the null check keeps the text
            // match from running on a missing message.
            if (ErrorEnum.EAPIERROR.isCode(aee.getErrorCode()) && null != msg
                    && msg.contains("Port already has a lif bound")) {
                msg = MsgKey.VLAN_BOUND_TO_OTHER_ACCESS_ENDPOINTS.localize(vlanName);
                logger.info(msg);
            } else if (ErrorEnum.EOBJECTNOTFOUND.isCode(aee.getErrorCode())) {
                // ignore the exception if object is not found
            } else {
                throw new InternalErrorException(MsgKey.UNABLE_TO_DELETE_VLAN.localize(vlanName), aee);
            }
        }
    }

    /**
     * Builds the inventory key from the cluster UUID, the UUID of the node found by name in that
     * cluster, and the full VLAN name, then deletes that object.
     */
    private void deleteVlanInCoherence(Cluster cluster) {
        ClusterNode node = clusterNodeEntityManager.findClusterNodeByNameAndCluster(nodeName, cluster);
        String vlanKey = ProvisionUtils.getVlanResourceKey(cluster.getUuid(), node.getUuid(), vlanName);
        coherenceService.deleteObject(vlanKey);
    }
}
