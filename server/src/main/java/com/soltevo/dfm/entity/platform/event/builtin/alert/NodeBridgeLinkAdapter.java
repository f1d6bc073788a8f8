/*
 * Wraps a NodeBridgeLink entity in the MccHardwareLinkAdapter view so generic MetroCluster link
 * code can read and change it. The node side is presented as the first port and the bridge side as
 * the second port, for both names and WWPNs. Each getter and setter reads or writes the wrapped
 * entity directly, so changes made through the adapter land on the entity itself.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;

import java.util.Set;

public class NodeBridgeLinkAdapter implements MccHardwareLinkAdapter {

    /**
     * The wrapped entity holds all the state; the adapter keeps nothing of its own.
     */
    private NodeBridgeLink nodeBridgeLink;

    public NodeBridgeLinkAdapter(NodeBridgeLink nodeBridgeLink) {
        this.nodeBridgeLink = nodeBridgeLink;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return nodeBridgeLink.getLinkStatus();
    }

    @Override
    public String getFirstPortName() {
        return nodeBridgeLink.getNodePort();
    }

    @Override
    public String getFirstPortWWPN() {
        return nodeBridgeLink.getNodePortWWPN();
    }

    @Override
    public String getSecondPortName() {
        return nodeBridgeLink.getBridgePort();
    }

    @Override
    public String getSecondPortWWPN() {
        return nodeBridgeLink.getBridgePortWWPN();
    }

    @Override
    public Set<String> getOntapAlertingResources() {
        // Only the node-side WWPN is offered as the resource an ONTAP alert can name for this
        // link. NodeBridgeLinkAlertHandler looks links up by this same value.
        return Sets.newHashSet(nodeBridgeLink.getNodePortWWPN());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        nodeBridgeLink.setLinkStatus(linkStatus);
    }

    @Override
    public void setFirstPortName(String portName) {
        nodeBridgeLink.setNodePort(portName);
    }

    @Override
    public void setFirstPortWWPN(String portWWPN) {
        nodeBridgeLink.setNodePortWWPN(portWWPN);
    }

    @Override
    public void setSecondPortName(String portName) {
        nodeBridgeLink.setBridgePort(portName);
    }

    @Override
    public void setSecondPortWWPN(String portWWPN) {
        nodeBridgeLink.setBridgePortWWPN(portWWPN);
    }

    public NodeBridgeLink getNodeBridgeLink() {
        return nodeBridgeLink;
    }

    @Override
    public ResourceType getResourceType() {
        // The resource type is read from the entity's resource key rather than being a fixed
        // constant.
        return nodeBridgeLink.getResourceKey().getResourceType();
    }

    @Override
    public Long getObjectId() {
        return nodeBridgeLink.getObjectId();
    }

    @Override
    public Cluster getCluster() {
        // The cluster is taken from the owning connection, so the link must already be attached to
        // one.
        return nodeBridgeLink.getNodeBridgeConnection().getCluster();
    }

    @Override
    public String toString() {
        // The label joins the node port and bridge port, so ports 0a and A give 0a:A. A saved link
        // with id 42 prints [42:0a:A], and a link with a null id prints [0a:A].
        String linkName = String.format("%s:%s", getNodeBridgeLink()
                .getNodePort(), getNodeBridgeLink().getBridgePort());
        return getNodeBridgeLink().getObjectId() != null ? String.format(
                "[%d:%s]", getNodeBridgeLink().getObjectId(), linkName)
                : String.format("[%s]", linkName);
    }
}
