/*
 * A persisted JPA entity for one physical link between two nodes. It stores the port name and WWPN
 * at each end and a link status. create attaches the link to its InterNodeConnection on both sides
 * of the relation and starts it as UP. The port-name methods use the connection's nodes to build
 * names qualified by node, and the alert resources come from the two WWPNs.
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

/**
 *
 * Java Class InterNodeLink represents transport specific connectivity between two nodes of a Cluster
 *
 */
@Entity
public class InterNodeLink extends AbstractManagementKeyedResource
                                implements MccHardwareLink,
                                            MccLink {


    /**
     * Ids come from a per-entity segment of the shared sequence table, starting at the given
     * initial value.
     */
    @Id
    @GeneratedValue(generator = "InterNodeLinkSequence")
    @GenericGenerator(
            name = "InterNodeLinkSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.InterNodeLink"),
                    @Parameter(name = "initial_value", value = "2146000000")
            } )
    private Long id;


    /*
     * <b>RELATION</b> Hibernate Column Mapping
     *
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="interNodeConnection_id")
    private InterNodeConnection interNodeConnection;

    /*
     * <b>ATTRIBUTE</b> Hibernate Column Mapping
     *
     */
    @Basic
    private String firstNodePort;

    /*
     * <b>ATTRIBUTE</b> Hibernate Column Mapping
     *
     */
    @Basic
    private String firstNodePortWWPN;

    /*
     * <b>ATTRIBUTE</b> Hibernate Column Mapping
     *
     */
    @Basic
    private String secondNodePort;

    /*
     * <b>ATTRIBUTE</b> Hibernate Column Mapping
     *
     */
    @Basic
    private String secondNodePortWWPN;


    /*
     * <b>ATTRIBUTE</b> Hibernate Column Mapping
     *
     */
    @Enumerated(EnumType.ORDINAL)
    private LinkStatus linkStatus;

    /**
     * Package-private so that JPA can instantiate the entity; other code should use create.
     */
    InterNodeLink() {
    }

    /**
     * The connection must be non-null, since it is asked to register the link; the WWPNs and ports
     * are stored as given, including nulls.
     */
    public static InterNodeLink create(final InterNodeConnection interNodeConnection,
                                        final String firstNodePort, final String firstNodePortWWPN,
                                            final String secondNodePort, final String secondNodePortWWPN) {

        InterNodeLink link = new InterNodeLink();
        //Set Owner
        link.interNodeConnection = interNodeConnection;
        // Runs after the owning field is set, so the connection's set and the link agree before
        // either is persisted.
        interNodeConnection.reciprocalAddInterNodeLink(link);

        link.setFirstNodePort(firstNodePort);
        link.setFirstNodePortWWPN(firstNodePortWWPN);
        link.setSecondNodePort(secondNodePort);
        link.setSecondNodePortWWPN(secondNodePortWWPN);

        //Set the default Link Status
        link.setLinkStatus(LinkStatus.UP);

        return link;
    }



    public InterNodeConnection getInterNodeConnection() {
        return interNodeConnection;
    }

    public void setInterNodeConnection(final InterNodeConnection interNodeConnection) {
        this.interNodeConnection = interNodeConnection;
    }

    public String getFirstNodePort() {
        return firstNodePort;
    }

    public void setFirstNodePort(final String firstNodePort) {
        this.firstNodePort = firstNodePort;
    }

    public String getFirstNodePortWWPN() {
        return firstNodePortWWPN;
    }

    public void setFirstNodePortWWPN(final String firstNodePortWWPN) {
        this.firstNodePortWWPN = firstNodePortWWPN;
    }

    public String getSecondNodePort() {
        return secondNodePort;
    }

    public void setSecondNodePort(final String secondNodePort) {
        this.secondNodePort = secondNodePort;
    }

    public String getSecondNodePortWWPN() {
        return secondNodePortWWPN;
    }

    public void setSecondNodePortWWPN(final String secondNodePortWWPN) {
        this.secondNodePortWWPN = secondNodePortWWPN;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    @Override
    public Long getObjectId() {
        return this.id;
    }

    @Override
    public void setLinkStatus(final LinkStatus linkStatus) {
        // LinkStatus is stored by ordinal, so reordering or inserting LinkStatus constants changes
        // the meaning of rows that are already stored.
        this.linkStatus = linkStatus;
    }

    @Override
    public String toString() {
        // Ports "e0a" and "e0b" give "[e0a:e0b]"; a null port prints as "null".
        return String.format("[%s:%s]", getFirstNodePort(), getSecondNodePort());
    }

    @Override
    public String getFirstPortName() {
        // Reads through the lazy connection and node, so the connection must be set and loadable;
        // node "n1" with port "e0a" gives "n1:e0a".
        return getInterNodeConnection().getFirstNode().getName() +":" +getFirstNodePort();
    }

    @Override
    public String getSecondPortName() {
        // Same as the first port name but uses the second node and port; "n2" with "e0b" gives
        // "n2:e0b".
        return getInterNodeConnection().getSecondNode().getName() +":" +getSecondNodePort();
    }

    @Override
    public Set<String> getCorrespondingAlertResources() {
        // A new mutable set of the two WWPNs; equal WWPNs collapse to one entry, and a null WWPN
        // is kept as a null element.
        return Sets.newHashSet(this.getFirstNodePortWWPN(),
                               this.getSecondNodePortWWPN());
    }
}
