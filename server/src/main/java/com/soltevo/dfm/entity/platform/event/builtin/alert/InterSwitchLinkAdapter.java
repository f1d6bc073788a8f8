/*
 * Wraps a persisted InterSwitchLink so the generic MCC link update code can read and overwrite its
 * port names, port WWPNs and status through MccHardwareLinkAdapter. Every setter writes straight
 * into the wrapped entity. The two switch WWNs are read once at construction and are what gets
 * reported as the alerting resources.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;

import java.util.Set;

/**
 * Adapter class for {@link InterSwitchLink} enabling modification of DB entities by {@link MccLinkUpdateHandler}.
 */
public class InterSwitchLinkAdapter implements MccHardwareLinkAdapter {
    private InterSwitchLink interSwitchLink;
    private String firstSwitchWWN;
    private String secondSwitchWWN;

    /**
     * The link must already belong to a connection with both switches set, since their WWNs are
     * read here.
     */
    public InterSwitchLinkAdapter(InterSwitchLink interSwitchLink) {
        this.interSwitchLink = interSwitchLink;
        this.firstSwitchWWN = interSwitchLink.getInterSwitchConnection().getFirstSwitch().getWwn();
        this.secondSwitchWWN = interSwitchLink.getInterSwitchConnection().getSecondSwitch().getWwn();
    }

    @Override
    public LinkStatus getLinkStatus() {
        return interSwitchLink.getLinkStatus();
    }

    @Override
    public String getFirstPortName() {
        return interSwitchLink.getFirstPortName();
    }

    @Override
    public String getFirstPortWWPN() {
        return interSwitchLink.getFirstSwitchPortWWPN();
    }

    @Override
    public String getSecondPortName() {
        return interSwitchLink.getSecondPortName();
    }

    @Override
    public String getSecondPortWWPN() {
        return interSwitchLink.getSecondSwitchPortWWPN();
    }

    @Override
    public Set<String> getOntapAlertingResources() {
        // Alerts are raised against switch WWNs, so both ends count; if both ends share a WWN the
        // set holds one entry.
        return Sets.newHashSet(firstSwitchWWN, secondSwitchWWN);
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        interSwitchLink.setLinkStatus(linkStatus);
    }

    @Override
    public void setFirstPortName(String portName) {
        // The entity stores the port name under its switch-port property, which toString reads
        // back.
        interSwitchLink.setFirstSwitchPort(portName);
    }

    @Override
    public void setFirstPortWWPN(String portWWPN) {
        interSwitchLink.setFirstSwitchPortWWPN(portWWPN);
    }

    @Override
    public void setSecondPortName(String portName) {
        interSwitchLink.setSecondSwitchPort(portName);
    }

    @Override
    public void setSecondPortWWPN(String portWWPN) {
        interSwitchLink.setSecondSwitchPortWWPN(portWWPN);
    }

    @Override
    public ResourceType getResourceType() {
        // Taken from the entity's resource key rather than fixed, so it follows whatever the link
        // is registered as.
        return interSwitchLink.getResourceKey().getResourceType();
    }

    @Override
    public Long getObjectId() {
        return interSwitchLink.getObjectId();
    }

    @Override
    public Cluster getCluster() {
        // The cluster comes from the owning connection, not from the link itself.
        return interSwitchLink.getInterSwitchConnection().getCluster();
    }

    public InterSwitchLink getInterSwitchLink() {
        return interSwitchLink;
    }

    @Override
    public String toString() {
        String linkName = String.format("%s:%s", getInterSwitchLink().getFirstSwitchPort(), getInterSwitchLink().getSecondSwitchPort());
        // Saved links show their id: ports 1 and 5 with id 42 give [42:1:5], and before an id
        // exists the result is just [1:5].
        return getInterSwitchLink().getObjectId() != null ?
            String.format("[%d:%s]", getInterSwitchLink().getObjectId(), linkName) : String.format("[%s]", linkName);
    }
}
