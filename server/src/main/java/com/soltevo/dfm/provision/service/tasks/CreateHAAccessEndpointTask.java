/*
 * Creates an iSCSI or FCP LIF for an SVM on the HA partner of a given node, and returns the new
 * LIF's resource key as task data. execute loads the cluster and resolves the partner node; with
 * no partner it records a skip description and returns with no data. Otherwise it picks the best
 * available port on the partner and derives the partner LIF name. It then registers a change
 * record with the coherence service and proceeds only when that record says CREATE. After
 * createSANLif succeeds, the record is marked SUCCEEDED and the key is mapped to the SVM. On
 * failure the record is marked FAILED and the error is rethrown.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create HA access endpoint for the SVM on any of node of HA configuration.
 */
@SpecifiesTaskType(TaskType.PROVISION_CREATE_HA_ACCESS_ENDPOINT)
public class CreateHAAccessEndpointTask implements DataTask {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateHAAccessEndpointTask.class);

    private long clusterId;
    private String vserverName;
    /**
     * haIpAddress and netmask are set only by the first constructor and are used only on the iSCSI
     * path.
     */
    private String haIpAddress;
    private String netmask;
    private List<String> dataProtocols;
    private ElementType lifType;
    private String haPartnerLifName;
    private Node haPartnerNode;
    private String haPartnerNodeName;
    private String haPartnerPortName;
    /**
     * Stays null when execute returns early, so getData then yields null.
     */
    private TaskDataDto taskDataDto;
    /**
     * Null until execute runs; set either to the skip text or to the create text.
     */
    private String taskDescription;
    private transient Cluster cluster;

    /**
     * lifName, nodeId and nodeName come in as task inputs; no constructor sets them.
     */
    @TaskInput
    private String lifName;
    @TaskInput
    private Long nodeId;
    @TaskInput
    private String nodeName;

    @Inject
    private transient INodeService nodeService;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient ICoherenceService coherenceService;
    @Inject
    private transient IProvisioningService provisioningService;
    @Inject
    private transient IPortService portService;

    public CreateHAAccessEndpointTask(long clusterId, String vserverName, String haIpAddress, String netmask,
                                      ElementType liftype, List<String> dataProtocols) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.haIpAddress = haIpAddress;
        this.netmask = netmask;
        this.dataProtocols = dataProtocols;
        this.lifType = liftype;
    }

    /**
     * Leaves haIpAddress and netmask null; if lifType is NETWORK_LIF those nulls go to
     * createNetworkInterface.
     */
    public CreateHAAccessEndpointTask(long clusterId, String vserverName, ElementType liftype, List<String> dataProtocols) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.dataProtocols = dataProtocols;
        this.lifType = liftype;
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        // Any lifType other than NETWORK_LIF is treated as FCP here and in the helpers below.
        String lifTypeStr = lifType == ElementType.NETWORK_LIF ? "iSCSI" : "FCP";
        cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        haPartnerNode = getHAPartnerNode();
        if (null == haPartnerNode) {
            logger.warn("HA partner not available for node %s", nodeName);
            taskDescription = String.format("Skip creating %s Lif on ha partner of node %s for the SVM %s", lifTypeStr, nodeName, vserverName);
            return;
        }

        haPartnerNodeName = haPartnerNode.getName();
        // The port must be chosen before the change record is created, because the record is keyed
        // by LIF name, type and port.
        haPartnerPortName = getHAPartnerPortName(cluster.getName());
        haPartnerLifName = ProvisionUtils.getPartnerLifName(lifName);
        taskDescription = String.format("Create %s Lif %s on ha partner node %s port %s for the SVM %s",
                lifTypeStr, haPartnerLifName, haPartnerNodeName, haPartnerPortName, vserverName);
        // A null status is treated as an internal error and stops the task before anything is
        // created.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId,
                haPartnerLifName, lifType, haPartnerPortName);
        if (null == status) {
            logger.error("Coherence is in incosistent state. lif '%s', port '%s', svm '%s', cluster '%d'",
                    haPartnerLifName, haPartnerPortName, vserverName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }
        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("Status from coherence: %s for lif '%s', port '%s', svm '%s' on cluster %d",
                objStatus.toString(), haPartnerLifName, haPartnerPortName, vserverName, clusterId);
        // Any status other than CREATE means a record for this LIF and port already exists, so the
        // task fails rather than create a second LIF.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("LIF '%s', svm '%s', port '%s', cluster '%s' already exist or being created by other job",
                    haPartnerLifName, vserverName, haPartnerPortName, clusterId);
            throw new RuntimeException("Internal error. LIF already exist or being created by other job.");
        }
        // The record is updated to SUCCEEDED only after the LIF exists, and the key is mapped to
        // the SVM only after that.
        String lifKey = createSANLif(status, lifType);
        coherenceService.updateChangeRecord(status.getChangeRecordId(), lifKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        coherenceService.addMapping(lifKey, vserverName, ElementType.VSERVER);
        logger.info("Created eth-endpoint for vserver '%s', node '%s', port '%s', lifKey '%s'", vserverName,
                haPartnerNodeName, haPartnerPortName, lifKey);
        taskDataDto = new TaskDataDto("accessEndpointHAKey", lifKey);
    }

    private String createSANLif(CoherenceObjectStatus status, ElementType lifType) {
        // NETWORK_LIF maps to ResourceType.NETWORK_LIF; everything else maps to FCP_LIF. This type
        // is also written into the returned key.
        ResourceType resourceType = lifType == ElementType.NETWORK_LIF ? ResourceType.NETWORK_LIF : ResourceType.FCP_LIF;
        String lifUuid;
        try {
            IOntapNetworkInterfaceService ontapNetworkInterfaceService = ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));
            if (resourceType == ResourceType.NETWORK_LIF) {
                // The iSCSI variant passes the partner node name, IP address and netmask; the FCP
                // variant omits the address and netmask.
                lifUuid = ontapNetworkInterfaceService.createNetworkInterface(cluster,
                        haPartnerLifName, vserverName, NetworkPort.Role.DATA.name(),
                        haPartnerNode.getName(), haPartnerPortName, haIpAddress, netmask, dataProtocols);
            } else {
                lifUuid = ontapNetworkInterfaceService.createNetworkInterface(cluster,
                        haPartnerLifName, vserverName, NetworkPort.Role.DATA.name(),
                        haPartnerNodeName, haPartnerPortName, dataProtocols);
            }
        } catch (OntapApiExecutionException e) {
            logger.error(getErrorMessage(e.toString()));
            String exceptionMsg = e.getOntapExceptionMessage();
            coherenceService.updateChangeRecord(status.getChangeRecordId(),
                    "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new BaseRuntimeException(exceptionMsg, "");
        } catch (Exception e) {
            logger.error(getErrorMessage(e.toString()));
            coherenceService.updateChangeRecord(status.getChangeRecordId(),
                    "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new BaseRuntimeException(e.getMessage(), "");
        }
        // The key combines the cluster UUID as domain, the resource type, and the new LIF's UUID
        // under the "lif_uuid" property.
        return new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(resourceType)
                .withProperty("lif_uuid", lifUuid)
                .build()
                .toString();
    }

    private String getErrorMessage(String stackTrace) {
        // The message names the requested node from nodeName, not the partner node the LIF was
        // placed on. The parameter receives e.toString(), not a full stack trace.
        return String.format("Encountered exception for creating lif '%s' on svm '%s', " +
                        "node '%s', port '%s', cluster '%s'(%d): '%s'", haPartnerLifName, vserverName, nodeName,
                haPartnerPortName, cluster.getName(), clusterId, stackTrace);
    }

    private String getHAPartnerPortName(String clusterName) {
        ElementType portType;
        String portTypeStr;
        if (lifType == ElementType.NETWORK_LIF) {
            portType = ElementType.NETWORK_PORT;
            portTypeStr = "network port";
        } else {
            portType = ElementType.FCP_PORT;
            portTypeStr = "fcp port";
        }
        logger.info(String.format("Placement logic for best available %s was called for node %s",
                portTypeStr, haPartnerNode.getName()));
        Long portId;
        try {
            // The search is scoped to the partner node's resource key and to the port type chosen
            // from lifType.
            portId = provisioningService.findBestAvailablePortByResourceAndPortType(ElementType.CLUSTER_NODE,
                    haPartnerNode.getResourceKey(), portType);
        } catch (CannotProvisionException e) {
            String errorMsg = MsgKey.ETH_PORT_NOT_FOUND.localize(clusterName) + " "
                    + ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason()).localize();
            logger.error(errorMsg);
            throw new BaseRuntimeException(errorMsg, "");
        }
        logger.info(String.format("PortId %s was returned as best available port", portId));
        // An FCP port is named by its adapter; a network port is reduced to its physical port name
        // by ProvisionUtils.getPhysicalPort.
        if (portType == ElementType.FCP_PORT) {
            FcpPort fcpPort = portService.getFcpPort(portId);
            return fcpPort.getAdapter();
        } else {
            NetworkPort port = portService.getNetworkPort(portId);
            return ProvisionUtils.getPhysicalPort(port.getName());
        }
    }

    private Node getHAPartnerNode() {
        Node node = nodeService.getNode(nodeId);
        // A null partner id yields null, which execute treats as "no HA partner" and skips
        // creation.
        if (null != node.getPartnerNodeId()) {
            return nodeService.getNode(node.getPartnerNodeId());
        }
        return null;
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

    @Override
    public String getName() {
        // Returns a fixed string rather than the name of the task type in the annotation, unlike
        // the other tasks.
        return "provision.ha.eth.endpoint.create";
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

}
