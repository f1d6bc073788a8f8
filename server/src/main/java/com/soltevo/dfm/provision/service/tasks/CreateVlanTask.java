/*
 * Creates a VLAN port on a cluster node and records it with the coherence service. execute names
 * the VLAN "<port>-<tag>" and asks coherence for a NETWORK_PORT change record scoped by node name.
 * The status then decides what happens: WAIT throws RetryException, CREATE calls the ONTAP VLAN
 * service, and any other status does nothing more. A successful create marks the change record
 * SUCCEEDED with the VLAN's resource key and maps that key to the vserver. A failed create marks
 * the record FAILED and rethrows.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkVlanService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_VLAN)
public class CreateVlanTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateVlanTask.class);

    /**
     * These three fields are set only by the constructor and, unlike the fields below, are not
     * task inputs.
     */
    private final long clusterId;

    private final String vserverName;

    /**
     * Boxed value formatted with %d; a null tag is written as "null" in the name.
     */
    private final Long vlanTag;

    @TaskInput
    private String portName;

    @TaskInput
    private String nodeName;

    /**
     * Used only to build the VLAN's resource key after a successful create.
     */
    @TaskInput
    private String nodeUuid;

    @TaskOutput
    private String vlanName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    public CreateVlanTask(long clusterId, String vserverName, Long vlanTag) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.vlanTag = vlanTag;
    }

    @Override
    public String getName() {
        return "provision.vlan.create";
    }

    @Override
    public String getDescription() {
        // The name is computed from the current fields, so the description works even before
        // execute has run.
        return String.format("Create vlan %s on node %s", getVlanName(), nodeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        vlanName = getVlanName();

        // The node name is passed as the scope of the record, and the element type is
        // NETWORK_PORT.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, vlanName, ElementType.NETWORK_PORT, nodeName);

        if (null == status) {
            logger.error("Coherence is in incosisten state. vlan '%s', node '%s', cluster '%d'", vlanName, nodeName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }

        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("Status from coherence: %s for vlan '%s', node '%s' on cluster %d", objStatus.toString(), vlanName, nodeName, clusterId);

        // WAIT throws RetryException without any cluster call.
        if (CoherenceObjectStatus.ObjStatus.WAIT == objStatus) {
            logger.info("Coherence asked to wait for on create vlan '%s', node '%s', cluster '%d'", vlanName, nodeName, clusterId);
            throw new RetryException();
        }

        // Only CREATE reaches the cluster. Any other status returns without creating anything or
        // adding a mapping.
        if (CoherenceObjectStatus.ObjStatus.CREATE == objStatus) {
            Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
            try {
                IOntapNetworkVlanService ontapNetworkVlanService = (IOntapNetworkVlanService) ontapOutboundServiceFactory.getServiceByType(
                        ServiceType.NETWORK_VLAN_SERVICE, new ClusterInfo(cluster));
                ontapNetworkVlanService.createVlanIfNotExist(cluster, nodeName, portName, vlanTag);
            } catch (Exception e) {
                // On failure the change record is marked FAILED with an empty key and the
                // exception is rethrown, so no mapping is added.
                logger.error("Got exception for creating vlan '%s' on port '%s', node '%s', cluster '%s'(%d): '%s'",
                             vlanName, portName, nodeName, cluster.getName(), clusterId, e.toString());
                coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
                throw e;
            }
            // Resource key made from the cluster UUID, the node UUID and the VLAN name; it becomes
            // the SUCCEEDED record's key.
            String vlanResourceKey = ProvisionUtils.getVlanResourceKey(cluster.getUuid(), nodeUuid, vlanName);
            logger.info("vlan '%s' -> rk '%s', cluster '%s'(%d)", vlanName, vlanResourceKey, cluster.getName(), clusterId);
            coherenceService.updateChangeRecord(status.getChangeRecordId(), vlanResourceKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
            // The mapping is added only after the record is marked SUCCEEDED, linking the port key
            // to vserverName as a VSERVER element.
            coherenceService.addMapping(vlanResourceKey, vserverName, ElementType.VSERVER);
        }
    }

    /**
     * For example, port "e0c" with tag 100 gives "e0c-100".
     */
    private String getVlanName() {
        return String.format("%s-%d", portName, vlanTag);
    }
}
