/*
 * Creates a Fibre Channel data LIF, identified by WWPN and not by an IP address, on a cluster and
 * records it in the coherence service. The constructor fixes the LIF name the same way as the IP
 * variant, but calls buildHANodeLifName with no primary IP and the final flag set to true.
 * execute() claims a change record typed FCP_LIF on the physical port, creates the interface on
 * the node and port, and builds an FCP_LIF resource key from the returned UUID. It then updates
 * the record, maps the key to the SVM, and keeps the key for getData.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_ACCESS_ENDPOINT_WITH_WWPN)
public class CreateAccessEndpointWithWWPNTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateAccessEndpointWithWWPNTask.class);
    /**
     * Unlike the IP task, clusterId and vserverName carry no task-output marker here; only lifName
     * does.
     */
    private final long clusterId;
    private final String vserverName;
    private final List<String> dataProtocols;
    private final boolean isHaLifCreation;

    @TaskOutput
    private String lifName;
    /**
     * portName and nodeName are not set by the constructor; execute uses their values as they are
     * when it runs.
     */
    @TaskInput
    private String portName;
    @TaskInput
    private String nodeName;
    private TaskDataDto taskDataDto;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    public CreateAccessEndpointWithWWPNTask(long clusterId, String lifName, String vserverName, List<String> dataProtocols, boolean isHaLifCreation) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.dataProtocols = dataProtocols;
        // Null, empty or whitespace-only names fall back to the name derived from the SVM.
        if (StringUtils.isNotBlank(lifName)) {
            this.lifName = lifName;
        }
        else {
            this.lifName = ProvisionUtils.getAccessEndpointName(vserverName);
        }
        this.isHaLifCreation = isHaLifCreation;

        // There is no primary IP to pass here; a non-blank result replaces the name chosen above,
        // and a blank one leaves it as is.
        String partnerName = ProvisionUtils.buildHANodeLifName(null, this.lifName, isHaLifCreation, true);
        if (StringUtils.isNotBlank(partnerName)) {
            this.lifName = partnerName;
        }
    }

    @Override
    public String getName() {
        return "provision.eth.endpoint.create";
    }

    @Override
    public String getDescription() {
        return String.format("Create an access endpoint %s on port %s and node %s and for the SVM %s", lifName, portName, nodeName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // No VLAN choice applies: the change record and the interface both use portName directly,
        // and the element type is FCP_LIF.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(
                clusterId,
                lifName,
                ElementType.FCP_LIF,
                portName);

        // A null status ends the task before the cluster is loaded.
        if (null == status) {
            logger.error("Coherence is in incosistent state. lif '%s', port '%s', svm '%s', cluster '%d'",
                    lifName, portName, vserverName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }
        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("Status from coherence: %s for lif '%s', port '%s', svm '%s' on cluster %d",
                objStatus.toString(), lifName, portName, vserverName, clusterId);

        // Only CREATE continues; any other status throws without creating anything or touching the
        // change record.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("LIF '%s', svm '%s', port '%s', cluster '%s' already exist or being created by other job",
                    lifName, vserverName, portName, clusterId);
            throw new RuntimeException("Internal error. LIF already exist or being created by other job.");
        }

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Left unassigned until the try succeeds; the catch always rethrows, so the compiler
        // accepts its use afterwards.
        String lifKey;
        try {
            IOntapNetworkInterfaceService ontapNetworkInterfaceService =
                    ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.NETWORK_INTERFACE_SERVICE,
                            new ClusterInfo(cluster));
            // Unlike the IP task, this overload receives no address or netmask.
            String lifUuid = ontapNetworkInterfaceService
                    .createNetworkInterface(cluster, lifName, vserverName, NetworkPort.Role.DATA.name(), nodeName, portName, dataProtocols);

            // Same key layout as the IP task, except for the FCP_LIF resource type.
            lifKey = new ResourceKey.Builder()
                    .withDomain(cluster.getUuid())
                    .withResourceType(ResourceType.FCP_LIF)
                    .withProperty("lif_uuid", lifUuid)
                    .build().toString();
        }
        catch (Exception e) {
            logger.error("Got exception for creating lif '%s' on svm '%s', node '%s', port '%s', cluster '%s'(%d): '%s'",
                    lifName,
                    vserverName,
                    nodeName,
                    portName,
                    cluster.getName(),
                    clusterId,
                    e.toString());
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw e;
        }

        // The record is updated to SUCCEEDED before the key is mapped to the SVM, following the
        // same order as the IP task.
        coherenceService.updateChangeRecord(status.getChangeRecordId(), lifKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        coherenceService.addMapping(
                lifKey,
                vserverName,
                ElementType.VSERVER);
        logger.info("Created eth-endpoint for vserver '%s', node '%s', port '%s', lifKey '%s'",
                vserverName,
                nodeName,
                portName,
                lifKey);
        // The label separates an HA partner LIF key from a primary LIF key for whoever reads
        // getData.
        taskDataDto = new TaskDataDto(isHaLifCreation? "accessEndpointHAKey"
                : "accessEndpointKey",
                lifKey);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }
}
