/*
 * JPA entity for one port-to-port link inside a node-bridge connection. It records the WWPN and
 * name of both the node port and the bridge port, plus a link status. create attaches a new link
 * to its connection on both sides and starts it as UP. The port-name and alert methods build their
 * labels by walking from the link through its connection to the node or bridge.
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
public class NodeBridgeLink extends AbstractManagementKeyedResource implements MccLink, MccHardwareLink { //NOSONAR

    /**
     * Drawn from this class's own segment of hibernate_sequences through CustomTableGenerator.
     */
    @Id
    @GeneratedValue(generator = "NodeBridgeLinkSequence")
    @GenericGenerator(name = "NodeBridgeLinkSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
        @Parameter(name = "table_name", value = "hibernate_sequences"),
        @Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeBridgeLink"),
        @Parameter(name = "initial_value", value = "2142000000")
    })
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="nodeBridgeConnection_id")
    private NodeBridgeConnection nodeBridgeConnection;
    
    @Basic
    private String nodePortWWPN;
    
    @Basic
    private String nodePort;
    
    @Basic
    private String bridgePortWWPN;
    
    @Basic
    private String bridgePort;
    
    /**
     * Stored by ordinal, so inserting or reordering LinkStatus constants changes how existing rows
     * read.
     */
    @Enumerated(EnumType.ORDINAL)
    private LinkStatus linkStatus;    

    NodeBridgeLink() {
    }

    /**
     * The argument order (both WWPNs, then both port names) differs from the field order, so
     * swapping them stores port names in the WWPN columns without any error.
     */
    public static NodeBridgeLink create(NodeBridgeConnection nodeBridgeConnection, String nodePortWWPN, String bridgePortWWPN, String nodePort, String bridgePort) {
        NodeBridgeLink link = new NodeBridgeLink();
        link.nodeBridgeConnection = nodeBridgeConnection;
        nodeBridgeConnection.reciprocalAddNodeBridgeLink(link);
        link.nodePortWWPN = nodePortWWPN;
        link.bridgePortWWPN = bridgePortWWPN;
        link.nodePort = nodePort;
        link.bridgePort = bridgePort;
        link.linkStatus = LinkStatus.UP;
        return link;
    }

    public NodeBridgeConnection getNodeBridgeConnection() {
        return nodeBridgeConnection;
    }

    public String getNodePortWWPN() {
        return nodePortWWPN;
    }

    public void setNodePortWWPN(String nodePortWWPN) {
        this.nodePortWWPN = nodePortWWPN;
    }

    public String getNodePort() {
        return nodePort;
    }

    public void setNodePort(String nodePort) {
        this.nodePort = nodePort;
    }

    public String getBridgePortWWPN() {
        return bridgePortWWPN;
    }

    public void setBridgePortWWPN(String bridgePortWWPN) {
        this.bridgePortWWPN = bridgePortWWPN;
    }
    
    @Override
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }
    
    @Override
    public Long getObjectId() {
        return id;
    }

    public String getBridgePort() {
        return bridgePort;
    }

    public void setBridgePort(String bridgePort) {
        this.bridgePort = bridgePort;
    }

    /**
     * Replaces the UP status that create assigns.
     */
    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        this.linkStatus = linkStatus;
    }

    /**
     * Shows just the two port names: node port 0a and bridge port 1 give [0a:1].
     */
    @Override
    public String toString() {
        return String.format("[%s:%s]", getNodePort(), getBridgePort());
    }

    /**
     * Prefixes the node port with the node's name, for example n1:0a; this may trigger lazy loads
     * of the connection and the node.
     */
    @Override
    public String getFirstPortName() {
        return getNodeBridgeConnection().getNode().getName() + ":" + getNodePort();
    }
    
    @Override
    public String getSecondPortName() {
        return getNodeBridgeConnection().getBridge().getName() + ":" + getBridgePort();
    }

    /**
     * Returns a new mutable one-element set holding the node port WWPN; a null WWPN yields a set
     * containing null.
     */
    @Override
    public Set<String> getCorrespondingAlertResources() {
        return Sets.newHashSet(getNodePortWWPN());
    }
}
