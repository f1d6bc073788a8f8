/*
 * Finds the HA partner of a node chosen by an earlier task and picks the best port on that partner
 * for an access endpoint. nodeId arrives as task input. execute loads the cluster and resolves the
 * partner through the node service. It then asks the provisioning service for the best network or
 * FCP port scoped to that partner node, and publishes the partner's name and the port name as
 * outputs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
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

import org.springframework.transaction.annotation.Transactional;

/**
 * Fetch the best available port for ha node
 */
@SpecifiesTaskType(TaskType.PROVISION_PARTNER_NODE_ETH_ENDPOINT_PLACEMENT)
public class HAEthernetPlacementTask implements DataTask {

    private final static SystemLogger logger = SystemLogger.getLogger(HAEthernetPlacementTask.class);
    private long clusterId;
    /**
     * Only NETWORK_LIF selects network ports; every other value selects FCP ports.
     */
    private ElementType lifType;
    /**
     * Set in execute and read afterwards by getHAPartnerPortName.
     */
    private Node haPartnerNode;
    private TaskDataDto taskDataDto;

    @TaskInput
    private Long nodeId;

    @TaskOutput
    private String nodeName;

    @TaskOutput
    private String portName;

    @Inject
    private transient INodeService nodeService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient IProvisioningService provisioningService;

    @Inject
    private transient IPortService portService;

    public HAEthernetPlacementTask(long clusterId, ElementType liftype) {
        this.clusterId = clusterId;
        this.lifType = liftype;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster is loaded only for its name, which goes into the error message when no port
        // is found.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Order matters: the partner must be assigned before the port lookup, which reads this
        // field.
        this.haPartnerNode = getHAPartnerNode();
        this.nodeName = this.haPartnerNode.getName();
        this.portName = getHAPartnerPortName(cluster.getName());
    }

    /**
     * Gets the HA partner's best available network or FCP port
     * 
     * @return portName
     */
    private String getHAPartnerPortName(String clusterName) {

        Long portId;
        ElementType portType;
        String portTypeStr;
        if (this.lifType == ElementType.NETWORK_LIF) {
            portType = ElementType.NETWORK_PORT;
            portTypeStr = "network port";
        }
        else {
            portType = ElementType.FCP_PORT;
            portTypeStr = "fcp port";
        }
        logger.info(String.format("Placement logic for best available %s was called for node %s", portTypeStr,
                this.haPartnerNode.getName()));

        try {
            // Placement is scoped to the partner node itself, as CLUSTER_NODE with the node's
            // resource key, not to a vserver or LUN.
            portId = provisioningService.findBestAvailablePortByResourceAndPortType(ElementType.CLUSTER_NODE,
                    this.haPartnerNode.getResourceKey(), portType);

        }
        catch (CannotProvisionException e) {
            String errorMsg = MsgKey.ETH_PORT_NOT_FOUND.localize(clusterName) + " "
                    + ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason()).localize();
            logger.error(errorMsg);
            throw new BaseRuntimeException(errorMsg, "");
        }

        logger.info(String.format("PortId %s was returned as best available port", portId));

        // FCP ports are named by adapter, and network ports by the physical port derived from the
        // port name.
        if (portType == ElementType.FCP_PORT) {
            FcpPort fcpPort = portService.getFcpPort(portId);
            return fcpPort.getAdapter();
        }
        else {
            NetworkPort port = portService.getNetworkPort(portId);
            return ProvisionUtils.getPhysicalPort(port.getName());
        }
    }

    /**
     * Fetches the HA partner of the input node, or null if it has none
     * 
     * @return HA partner node
     */
    private Node getHAPartnerNode() {
        Node node = nodeService.getNode(nodeId);
        // A null partner id means the node has no HA partner, and null is returned.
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
        return "provision.ha.eth.endpoint.create";
    }

    @Override
    public String getDescription() {
        return String.format("Identify the best available port for creating access endpoint on partner node %s",
                nodeName);
    }
}
