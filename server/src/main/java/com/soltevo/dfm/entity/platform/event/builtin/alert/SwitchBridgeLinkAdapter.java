/*
 * Wraps a SwitchBridgeLink so generic MCC link code can read and write it as a link with a first
 * and a second port: the switch side is the first port and the bridge side is the second. Every
 * getter and setter goes straight to the wrapped entity, so a change made through the adapter
 * lands on that entity. The alerting resource is the bridge port WWPN alone, the same key
 * SwitchBridgeLinkDownHandler uses to turn alerts back into links.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;

import java.util.Set;

/**
 * Adapts the SwitchBridgeLink to an MCC component.
 */
public class SwitchBridgeLinkAdapter implements MccHardwareLinkAdapter {

    /**
     * Entity behind every call; assigned only by the constructor.
     */
    private SwitchBridgeLink switchBridgeLink;

    public SwitchBridgeLinkAdapter(SwitchBridgeLink switchBridgeLink) {
        this.switchBridgeLink = switchBridgeLink;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return switchBridgeLink.getLinkStatus();
    }

    @Override
    public String getFirstPortName() {
        return switchBridgeLink.getSwitchPort();
    }

    @Override
    public String getFirstPortWWPN() {
        return switchBridgeLink.getSwitchPortWWPN();
    }

    @Override
    public String getSecondPortName() {
        return switchBridgeLink.getBridgePort();
    }

    @Override
    public String getSecondPortWWPN() {
        return switchBridgeLink.getBridgePortWWPN();
    }

    @Override
    public Set<String> getOntapAlertingResources() {
        // Holds just the bridge-side WWPN, with no switch-side value, in a new mutable set on each
        // call.
        return Sets.newHashSet(switchBridgeLink.getBridgePortWWPN());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        switchBridgeLink.setLinkStatus(linkStatus);
    }

    @Override
    public void setFirstPortName(String portName) {
        switchBridgeLink.setSwitchPort(portName);
    }

    @Override
    public void setFirstPortWWPN(String portWWPN) {
        switchBridgeLink.setSwitchPortWWPN(portWWPN);
    }

    @Override
    public void setSecondPortName(String portName) {
        switchBridgeLink.setBridgePort(portName);
    }

    @Override
    public void setSecondPortWWPN(String portWWPN) {
        switchBridgeLink.setBridgePortWWPN(portWWPN);
    }

    public SwitchBridgeLink getSwitchBridgeLink() {
        return switchBridgeLink;
    }

    @Override
    public ResourceType getResourceType() {
        // Read from the entity's resource key rather than returned as a constant.
        return switchBridgeLink.getResourceKey().getResourceType();
    }

    @Override
    public Long getObjectId() {
        return switchBridgeLink.getObjectId();
    }

    @Override
    public Cluster getCluster() {
        // Reached through the parent connection, so a link with no connection fails here with a
        // NullPointerException.
        return switchBridgeLink.getSwitchBridgeConnection().getCluster();
    }

    @Override
    public String toString() {
        // Example: switch port "1" and bridge port "A" give "1:A"; with object id 42 the result is
        // "[42:1:A]", and for an unsaved link (null id) it is "[1:A]".
        String linkName = String.format("%s:%s", getSwitchBridgeLink().getSwitchPort(), getSwitchBridgeLink().getBridgePort());
        return getSwitchBridgeLink().getObjectId() != null ? String.format("[%d:%s]", getSwitchBridgeLink().getObjectId(), linkName) : String.format("[%s]", linkName);
    }

}
