/*
 * Mutable holder with no constructor arguments: every field starts null and is filled through its
 * setter, so a reader of a node must allow for a name, status, failover state or details that were
 * never set.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.cf.NodeRelatedInfo;
import com.soltevo.ontap.api.system.NodeDetailsInfo;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;

/**
 * A node of a cluster: its details (model, ONTAP version), its storage failover state (its HA mode
 * and partner) and whether it is up.
 */
public class OnTapCModeNodeInfo {

    private String nodeName;

    /**
     * Whether the node is up; null until set.
     */
    private StorageSystemStatus nodeStatusEnum;

    private NodeRelatedInfo cfDetails;

    /**
     * Stored as the given API object; the setter keeps the reference rather than a copy.
     */
    private NodeDetailsInfo nodeDetailsInfo;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public StorageSystemStatus getNodeStatusEnum() {
        return nodeStatusEnum;
    }

    public void setNodeStatusEnum(final StorageSystemStatus nodeStatusEnum) {
        this.nodeStatusEnum = nodeStatusEnum;
    }

    public NodeRelatedInfo getCfDetails() {
        return cfDetails;
    }

    public void setCfDetails(final NodeRelatedInfo cfDetails) {
        this.cfDetails = cfDetails;
    }

    public NodeDetailsInfo getNodeDetailsInfo() {
        return nodeDetailsInfo;
    }

    public void setNodeDetailsInfo(final NodeDetailsInfo nodeDetailsInfo) {
        this.nodeDetailsInfo = nodeDetailsInfo;
    }
}
