/*
 * Chooses the port on which an access endpoint for a volume or LUN should be created, and
 * publishes that port's name and its node's id, name and UUID as task outputs for later tasks in
 * the job. execute first derives the port type from the requested data protocols and the placement
 * scope from the element type. It then asks the provisioning service for the best port id and
 * reads the port and its node to fill the outputs. getDescription reads nodeName, so its text
 * names a node only after execute has run.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Objects;

import org.springframework.transaction.annotation.Transactional;

/**
 * Fetches the best available port (ethernet or FCP) and its node
 * 
 */
@SpecifiesTaskType(TaskType.PROVISION_ETH_ENDPOINT_PLACEMENT)
public class EthEndpointPlacementTask implements Task {

    private final static SystemLogger logger = SystemLogger.getLogger(EthEndpointPlacementTask.class);
    private final String clusterName;
    private final String resourceKey; // volume or lun resourcekey
    private final ElementType elementType;
    private final String vserverName;
    /**
     * Only checked for an fcp entry; any list without fcp leads to a network port being placed.
     */
    private List<ProtocolUtil.DataProtocol> dataProtocols;
    /**
     * haIpAddress and ipAddress are set only by the longer constructor and are read only by
     * getDescription to choose its wording.
     */
    private String haIpAddress;
    private String ipAddress;

    /**
     * The four TaskOutput fields stay null until execute completes; a placement failure leaves
     * them unset.
     */
    @TaskOutput
    private String nodeName;

    @TaskOutput
    private Long nodeId;

    @TaskOutput
    private String nodeUuid;

    @TaskOutput
    private String portName;

    @Inject
    private transient IPortService portService;

    @Inject
    private transient INodeService nodeService;

    @Inject
    private transient IProvisioningService provisioningService;

    @Inject
    private transient VserverEntityManager vserverEntityManager;

    public EthEndpointPlacementTask(String clusterName, String vserverName, String resourcekey,
            ElementType elementType, List<ProtocolUtil.DataProtocol> dataProtocols) {
        this.clusterName = clusterName;
        this.vserverName = vserverName;
        this.resourceKey = resourcekey;
        this.elementType = elementType;
        this.dataProtocols = dataProtocols;

    }

    public EthEndpointPlacementTask(String clusterName, String vserverName, String resourcekey,
            ElementType elementType, List<ProtocolUtil.DataProtocol> dataProtocols, String haIpAddress, String ipAddress) {
        this(clusterName, vserverName, resourcekey, elementType, dataProtocols);
        this.haIpAddress = haIpAddress;
        this.ipAddress = ipAddress;
    }

    @Override
    public String getName() {
        return "provision.access.endpoint.placement";
    }

    @Override
    public String getDescription() {

        // An HA address without an own address gives the "identified" wording. Every other
        // combination, including both null, gives the generic wording.
        if (Objects.nonNull(haIpAddress) && Objects.isNull(ipAddress)) {
            return String.format("Identified the home node %s.", nodeName);
        }

        return String.format("Identify the best available port for creating access endpoint on node %s.", nodeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        ElementType portType = getPortType();
        // LUNs are placed by their own key; every other element type, volumes included, is placed
        // at vserver scope.
        ElementType resourceTypeUsedForPlacement = elementType == ElementType.LUN ? ElementType.LUN
                : ElementType.VSERVER;
        // Only a volume's key is replaced, by its vserver's key looked up from cluster and vserver
        // name; any other type passes resourceKey through. For example VOLUME gives VSERVER plus
        // the vserver key, while LUN gives LUN plus the LUN key.
        String resourceKeyUsedForPlacement = elementType == ElementType.VOLUME ? getVserverResourceKey() : resourceKey;
        logger.info(String.format(
                "Placement logic for best available port was called with resourceType %s resourceKey %s and portType %s ",
                resourceTypeUsedForPlacement, resourceKeyUsedForPlacement, portType));

        Long portId;
        try {
            portId = provisioningService.findBestAvailablePortByResourceAndPortType(resourceTypeUsedForPlacement,
                    resourceKeyUsedForPlacement, portType);
        }
        catch (CannotProvisionException e) {
            String errorMsg = MsgKey.ETH_PORT_NOT_FOUND.localize(clusterName) + " "
                    + ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason()).localize();
            logger.error(errorMsg);
            throw new BaseRuntimeException(errorMsg, "");
        }

        logger.info(String.format("PortId %s was returned as best available port", portId));

        // FCP ports are named by their adapter, and network ports by the physical port derived
        // from the port name. Both branches supply the node id used for the node lookup below.
        if (portType == ElementType.FCP_PORT) {
            FcpPort fcpPort = portService.getFcpPort(portId);
            this.portName = fcpPort.getAdapter();
            this.nodeId = fcpPort.getNodeId();
        }
        else {
            NetworkPort port = portService.getNetworkPort(portId);
            this.portName = ProvisionUtils.getPhysicalPort(port.getName());
            this.nodeId = port.getNodeId();
        }

        // Get node name
        Node node = nodeService.getNode(nodeId);
        nodeName = node.getName();
        // The UUID is not a field of Node here; it is the uuid property parsed from the node's
        // canonical resource key.
        ResourceKey nodeRK = ResourceKey.fromCanonicalForm(node.getResourceKey());
        nodeUuid = nodeRK.getProperty("uuid");

        // VOLUME is reported as a file share and every other element type as a LUN.
        logger.info("Identified the vserver %s, port %s and node %s(%s) for %s %s", vserverName, portName, nodeName,
                nodeUuid, this.elementType == ElementType.VOLUME ? "file share" : "LUN", resourceKey);
    }

    /**
     * 
     * @return portType
     */
    private ElementType getPortType() {
        // fcp anywhere in the list wins, so a mix of fcp with other protocols still selects an FCP
        // port.
        boolean isFCP = dataProtocols.contains(ProtocolUtil.DataProtocol.fcp);
        if (isFCP) {
            return ElementType.FCP_PORT;

        }
        return ElementType.NETWORK_PORT;
    }

    /**
     * This method fetches the vserver resourcekey
     * 
     * @return vseverResourcekey
     */
    private String getVserverResourceKey() {
        // Only reached for volumes; the vserver key's string form is what the placement call
        // receives.
        Vserver vserver = vserverEntityManager.findVserverByClusterAndName(clusterName, vserverName);
        return vserver.getResourceKey().toString();
    }
}
