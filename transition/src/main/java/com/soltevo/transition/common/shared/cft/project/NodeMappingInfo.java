package com.soltevo.transition.common.shared.cft.project;

import java.io.Serializable;

/**
 * Which cluster node takes over the disks of a 7-Mode controller, with the node's system id and
 * UUID; the node is empty until it is chosen.
 */
public class NodeMappingInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostName7Mode;

    private String nodeName;

    private String nodeSystemId;

    private String nodeUuid;

    /** For the JSON reader. */
    public NodeMappingInfo() {
    }

    public NodeMappingInfo(final String hostName7Mode) {
        this.hostName7Mode = hostName7Mode;
    }

    public NodeMappingInfo(final String hostName7Mode, final String nodeName, final String nodeSystemId,
            final String nodeUuid) {
        this.hostName7Mode = hostName7Mode;
        this.nodeName = nodeName;
        this.nodeSystemId = nodeSystemId;
        this.nodeUuid = nodeUuid;
    }

    public String getHostName7Mode() {
        return hostName7Mode;
    }

    public void setHostName7Mode(final String hostName7Mode) {
        this.hostName7Mode = hostName7Mode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeSystemId() {
        return nodeSystemId;
    }

    public void setNodeSystemId(final String nodeSystemId) {
        this.nodeSystemId = nodeSystemId;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(final String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }
}
