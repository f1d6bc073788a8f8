/*
 * Persistent record of one physical link between a node port and a switch port. It holds the WWPN
 * and name of each port, a peer type and a link status. New links are built through create, which
 * also registers the link with its owning connection so both sides of the relationship agree.
 * Under the link interfaces, the node port counts as the first port and the switch port as the
 * second. The node port WWPN is the alert key, used both by the static selector function and by
 * getCorrespondingAlertResources.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Function;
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
public class NodeSwitchLink extends AbstractManagementKeyedResource implements MccHardwareLink, MccLink {

    // Selects the node port WWPN as the alerting resource of a link.
    public static final Function<NodeSwitchLink, String> ALERTING_RESOURCE_SELECTOR_FUNCTION =
            new Function<NodeSwitchLink, String>() {
                @Override
                public String apply(NodeSwitchLink nodeSwitchLink) {
                    // Yields the same value that getCorrespondingAlertResources wraps in a set, so
                    // both paths key alerts on the node port WWPN.
                    return nodeSwitchLink.getNodePortWWPN();
                }
            };

    /**
     * Identifiers come from the named custom table generator, configured with the
     * hibernate_sequences table, this entity's own segment value and a starting value.
     */
    @Id
    @GeneratedValue(generator = "NodeSwitchLinkSequence")
    @GenericGenerator(
            name = "NodeSwitchLinkSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeSwitchLink"),
                    @Parameter(name = "initial_value", value = "2139000000")})
    private Long id;

    /**
     * Lazy, so loading a link does not load its connection until getNodeSwitchConnection's result
     * is used; the foreign key lives in the nodeSwitchConnection_id column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeSwitchConnection_id")
    private NodeSwitchConnection nodeSwitchConnection;

    @Basic
    private String nodePortWWPN;

    @Basic
    private String nodePort;

    @Basic
    private String switchPortWWPN;

    @Basic
    private String switchPort;

    /**
     * Stored as the constant's name, so reordering MccPeerTypeEnum constants leaves existing rows
     * valid.
     */
    @Enumerated(EnumType.STRING)
    private MccPeerTypeEnum peerType;

    /**
     * Stored as the ordinal, so inserting or reordering LinkStatus constants changes how existing
     * rows are read.
     */
    @Enumerated(EnumType.ORDINAL)
    private LinkStatus linkStatus;

    /**
     * The connection must not be null, since reciprocalAddNodeSwitchLink is called on it. The
     * back-reference is set before that call, but the port, type and status fields are still unset
     * while the connection handles the link.
     */
    public static NodeSwitchLink create(
            NodeSwitchConnection connection,
            String nodePortWWPN,
            String switchPortWWPN,
            MccPeerTypeEnum nodeSwitchLinkType,
            LinkStatus linkStatus,
            String switchPort,
            String nodePort) {
        NodeSwitchLink link = new NodeSwitchLink();
        link.nodeSwitchConnection = connection;
        connection.reciprocalAddNodeSwitchLink(link);
        link.nodePortWWPN = nodePortWWPN;
        link.switchPortWWPN = switchPortWWPN;
        link.peerType = nodeSwitchLinkType;
        link.linkStatus = linkStatus;
        link.switchPort = switchPort;
        link.nodePort = nodePort;
        return link;
    }

    public NodeSwitchConnection getNodeSwitchConnection() {
        return nodeSwitchConnection;
    }

    public String getNodePortWWPN() {
        return nodePortWWPN;
    }

    public void setNodePortWWPN(String nodePortWWPN) {
        this.nodePortWWPN = nodePortWWPN;
    }

    public String getSwitchPortWWPN() {
        return switchPortWWPN;
    }

    public void setSwitchPortWWPN(String switchPortWWPN) {
        this.switchPortWWPN = switchPortWWPN;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return this.linkStatus;
    }

    @Override
    public Long getObjectId() {
        return this.id;
    }

    public MccPeerTypeEnum getPeerType() {
        return peerType;
    }

    public String getNodePort() {
        return nodePort;
    }

    public void setNodePort(String nodePort) {
        this.nodePort = nodePort;
    }

    public String getSwitchPort() {
        return switchPort;
    }

    /**
     * Node port is the first end of the link and switch port the second, matching the order used
     * by toString.
     */
    @Override
    public String getFirstPortName() {
        return getNodePort();
    }

    @Override
    public String getSecondPortName() {
        return getSwitchPort();
    }

    /**
     * <b>WARNING:</b> This return value is a WWPN!
     */
    @Override
    public Set<String> getCorrespondingAlertResources() {
        // Returns a new one-element HashSet; a null node WWPN yields a set holding null rather
        // than an empty set.
        return Sets.newHashSet(getNodePortWWPN());
    }

    public void setSwitchPort(String switchPort) {
        this.switchPort = switchPort;
    }

    @Override
    public String toString() {
        // For node port "0a" and switch port "5" this gives "[0a:5]"; a null port prints as
        // "null".
        return String.format("[%s:%s]", getNodePort(), getSwitchPort());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        this.linkStatus = linkStatus;
    }
}
