/*
 * Models one physical link between two switch ports as a persisted inventory row that belongs to
 * an InterSwitchConnection. It is exposed through the MCC link interfaces so status tracking and
 * alerting can handle it like other links. Instances are built through create, which wires the
 * link into its connection and starts it as UP; after that, callers change its status with
 * setLinkStatus. Alert resources come from the connection's two switches, not from the link's own
 * ports.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class InterSwitchLink extends AbstractManagementKeyedResource implements MccHardwareLink, MccLink {

    /**
     * Ids come from a table-backed generator that uses this entity's own segment in
     * hibernate_sequences and starts at the MccObject constant.
     */
    @Id
    @GeneratedValue(generator="InterSwitchLinkSequence")
    @GenericGenerator(name="InterSwitchLinkSequence", strategy="com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                      parameters = {
                              @Parameter(name = "table_name", value = "hibernate_sequences"),
                              @Parameter(name = "segment_value", value = "inventory.ontap.fas.InterSwitchLink"),
                              @Parameter(name = "initial_value", value = MccObject.INTER_SWITCH_LINK_ID_INITIAL_VALUE)
                      }
    )
    private Long id;

    /**
     * Lazy, so the connection and its switches load only when getCorrespondingAlertResources or
     * the getter touches them.
     */
    @ManyToOne(fetch= FetchType.LAZY)
    @JoinColumn(name="interSwitchConnection_id")
    private InterSwitchConnection interSwitchConnection;

    @Basic
    private String firstSwitchPort;

    @Basic
    private String  firstSwitchPortWWPN;

    @Basic
    private String  secondSwitchPort;

    @Basic
    private String secondSwitchPortWWPN;

    /**
     * Stored as the constant's ordinal, so reordering LinkStatus constants, or inserting new ones
     * before existing ones, changes the meaning of rows already saved.
     */
    @Enumerated(EnumType.ORDINAL)
    private LinkStatus linkStatus;

    /**
     * Kept for JPA; application code builds links through create.
     */
    @SuppressWarnings("unused")
    InterSwitchLink() {

    }

    public static InterSwitchLink create(InterSwitchConnection interSwitchConnection,
                                         String firstSwitchPort, String firstSwitchPortWWPN,
                                         String secondSwitchPort, String secondSwitchPortWWPN) {
        InterSwitchLink link = new InterSwitchLink();
        link.interSwitchConnection = interSwitchConnection;
        // The back-reference is set before this call so the connection receives a child already
        // pointing at it; without the reciprocal call the connection's side of the association
        // would not include the new link.
        interSwitchConnection.reciprocalAddInterSwitchLink(link);
        link.setFirstSwitchPort(firstSwitchPort);
        link.setFirstSwitchPortWWPN(firstSwitchPortWWPN);
        link.setSecondSwitchPort(secondSwitchPort);
        link.setSecondSwitchPortWWPN(secondSwitchPortWWPN);
        // New links always start as UP, whatever state the caller knows of.
        link.setLinkStatus(LinkStatus.UP);
        return link;
    }

    public InterSwitchConnection getInterSwitchConnection() {
        return interSwitchConnection;
    }

    public String getFirstSwitchPort() {
        return firstSwitchPort;
    }

    public String getFirstSwitchPortWWPN() {
        return firstSwitchPortWWPN;
    }

    public String getSecondSwitchPort() {
        return secondSwitchPort;
    }

    public String getSecondSwitchPortWWPN() {
        return secondSwitchPortWWPN;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    /**
     * Null until the entity has been persisted and the generator has assigned an id.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    @Override
    public String getFirstPortName() {
        return this.getFirstSwitchPort();
    }

    @Override
    public String getSecondPortName() {
        return this.getSecondSwitchPort();
    }

    /**
     * Returns the WWNs of the connection's first and second switch; if both switches report the
     * same WWN, the set holds a single entry.
     */
    @Override
    public Set<String>getCorrespondingAlertResources() {
        return Sets.newHashSet(interSwitchConnection.getFirstSwitch().getWwn(), interSwitchConnection.getSecondSwitch().getWwn());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        this.linkStatus = linkStatus;
    }

    public void setFirstSwitchPort(String firstSwitchPort) {
        this.firstSwitchPort = firstSwitchPort;
    }

    public void setFirstSwitchPortWWPN(String firstSwitchPortWWPN) {
        this.firstSwitchPortWWPN = firstSwitchPortWWPN;
    }

    public void setSecondSwitchPort(String secondSwitchPort) {
        this.secondSwitchPort = secondSwitchPort;
    }

    public void setSecondSwitchPortWWPN(String secondSwitchPortWWPN) {
        this.secondSwitchPortWWPN = secondSwitchPortWWPN;
    }

    @Override
    public String toString() {
        // Formats as [first:second]; for example, ports 1 and 5 give [1:5].
        return String.format("[%s:%s]", this.getFirstSwitchPort(), this.getSecondSwitchPort());
    }
}
