/*
 * Wraps a NodeStackLink entity as an MccHardwareLinkAdapter so generic MetroCluster link code can
 * read and update it. The node side is presented as the first port and the shelf side as the
 * second, for both names and WWPNs. Each getter and setter goes straight to the wrapped entity, so
 * updates made through the adapter change the entity itself.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;

import java.util.Set;

public class NodeStackLinkAdapter implements MccHardwareLinkAdapter {

    /**
     * All state lives in this entity; the adapter stores nothing else.
     */
    private NodeStackLink nodeStackLink;

    public NodeStackLinkAdapter(NodeStackLink nodeStackLink) {
        this.nodeStackLink = nodeStackLink;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return nodeStackLink.getLinkStatus();
    }

    @Override
    public String getFirstPortName() {
        return nodeStackLink.getNodePort();
    }

    @Override
    public String getFirstPortWWPN() {
        return nodeStackLink.getNodePortWWPN();
    }

    @Override
    public String getSecondPortName() {
        return nodeStackLink.getShelfPort();
    }

    @Override
    public String getSecondPortWWPN() {
        return nodeStackLink.getShelfPortWWPN();
    }

    @Override
    public Set<String> getOntapAlertingResources() {
        // The node port name, not its WWPN, is offered as the ONTAP alerting resource for this
        // link. The node-bridge adapter offers the node WWPN instead.
        return Sets.newHashSet(nodeStackLink.getNodePort());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        nodeStackLink.setLinkStatus(linkStatus);
    }

    @Override
    public void setFirstPortName(String portName) {
        nodeStackLink.setNodePort(portName);
    }

    @Override
    public void setFirstPortWWPN(String portWWPN) {
        nodeStackLink.setNodePortWWPN(portWWPN);
    }

    @Override
    public void setSecondPortName(String portName) {
        nodeStackLink.setShelfPort(portName);
    }

    @Override
    public void setSecondPortWWPN(String portWWPN) {
        nodeStackLink.setShelfPortWWPN(portWWPN);
    }

    public NodeStackLink getNodeStackLink() {
        return nodeStackLink;
    }

    @Override
    public ResourceType getResourceType() {
        // The resource type is read from the entity's resource key.
        return nodeStackLink.getResourceKey().getResourceType();
    }

    @Override
    public Long getObjectId() {
        return nodeStackLink.getObjectId();
    }

    @Override
    public Cluster getCluster() {
        // The cluster comes from the owning connection, so the link must be attached to one before
        // this is called.
        return nodeStackLink.getNodeStackConnection().getCluster();
    }

    @Override
    public String toString() {
        // The label joins the node port and shelf port, so 0a and B give 0a:B. With id 15 it
        // prints [15:0a:B], and with a null id it prints [0a:B].
        String linkName = String.format("%s:%s", getNodeStackLink()
                .getNodePort(), getNodeStackLink().getShelfPort());
        return getNodeStackLink().getObjectId() != null ? String.format(
                "[%d:%s]", getNodeStackLink().getObjectId(), linkName)
                : String.format("[%s]", linkName);
    }
}
