/*
 * Describes where an IP interface sits, as a Gson-mapped value object. It records the home and
 * current node and port, the broadcast domain, the failover scope, an auto-revert flag and whether
 * the interface is on its home port. Gson maps each field through its @SerializedName key, while
 * callers use with* chaining or the setters. Three list methods name, as dotted paths, which
 * fields can be read, which are accepted on create and which on update; these sets differ, and
 * broadcastDomain appears only in the create list. copyFields, equals, hashCode and toString each
 * cover the same eight fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IpInterfaceLocation implements Serializable {

    public static Class naSchema = IpInterfaceLocation.class;
    /**
     * Uses the Boolean wrapper, so a value missing from the JSON stays null and is distinct from
     * false.
     */
    @SerializedName("auto_revert")
    @Expose
    private Boolean autoRevert;
    @SerializedName("broadcast_domain")
    @Expose
    private BroadcastDomainSvm broadcastDomain;
    /**
     * Failover Scope
     * 
     */
    @SerializedName("failover")
    @Expose
    private FailoverScope failover;
    @SerializedName("home_node")
    @Expose
    private Node homeNode;
    /**
     * The physical home port location for this IP interface.
     * 
     */
    @SerializedName("home_port")
    @Expose
    private Port homePort;
    /**
     * Specifies if this IP interface is in its home port.
     * 
     */
    @SerializedName("is_home")
    @Expose
    private Boolean isHome;
    @SerializedName("node")
    @Expose
    private Node node;
    /**
     * The physical port location for this IP interface.
     * 
     */
    @SerializedName("port")
    @Expose
    private Port port;

    /**
     * Lists the read paths. broadcastDomain is absent here even though it can be set on create.
     * The node entries expose links, name and uuid, and the port entries expose node as well.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("autoRevert");
        gettableFields.add("failover");
        gettableFields.add("homeNode.links");
        gettableFields.add("homeNode.name");
        gettableFields.add("homeNode.uuid");
        gettableFields.add("homePort.links");
        gettableFields.add("homePort.name");
        gettableFields.add("homePort.node");
        gettableFields.add("homePort.uuid");
        gettableFields.add("isHome");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("port.links");
        gettableFields.add("port.name");
        gettableFields.add("port.node");
        gettableFields.add("port.uuid");
        return gettableFields;
    }

    /**
     * Lists the create paths, where nested references may be given by name or uuid. isHome and the
     * current node and port are not listed; only their home counterparts are.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("autoRevert");
        postableFields.add("broadcastDomain.links");
        postableFields.add("broadcastDomain.name");
        postableFields.add("broadcastDomain.uuid");
        postableFields.add("failover");
        postableFields.add("homeNode.name");
        postableFields.add("homeNode.uuid");
        postableFields.add("homePort.name");
        postableFields.add("homePort.node");
        postableFields.add("homePort.uuid");
        return postableFields;
    }

    /**
     * Lists the update paths, which add isHome and the current node and port on top of the home
     * ones. It drops broadcastDomain and every links entry.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("autoRevert");
        patchableFields.add("failover");
        patchableFields.add("homeNode.name");
        patchableFields.add("homeNode.uuid");
        patchableFields.add("homePort.name");
        patchableFields.add("homePort.node");
        patchableFields.add("homePort.uuid");
        patchableFields.add("isHome");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("port.name");
        patchableFields.add("port.node");
        patchableFields.add("port.uuid");
        return patchableFields;
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public IpInterfaceLocation() {
    }

    /**
     * If <em>true</em>, the interface is reverted to its home node and port whenever the home port becomes available.
     * 
     */
    public IpInterfaceLocation withAutoRevert(Boolean autoRevert) {
        this.autoRevert = autoRevert;
        return this;
    }

    /**
     * Returns the wrapper, so the result may be null, and callers that unbox it must handle that
     * case.
     */
    public Boolean isAutoRevert() {
        return autoRevert;
    }

    public void setAutoRevert(Boolean autoRevert) {
        this.autoRevert = autoRevert;
    }

    /**
     * Returns Broadcast Domain
     * 
     */
    public IpInterfaceLocation withBroadcastDomain(BroadcastDomainSvm broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
        return this;
    }

    public BroadcastDomainSvm getBroadcastDomain() {
        return broadcastDomain;
    }

    public void setBroadcastDomain(BroadcastDomainSvm broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
    }

    /**
     * Returns Failover Scope
     * 
     */
    public IpInterfaceLocation withFailover(FailoverScope failover) {
        this.failover = failover;
        return this;
    }

    public FailoverScope getFailover() {
        return failover;
    }

    public void setFailover(FailoverScope failover) {
        this.failover = failover;
    }

    /**
     * Returns Home Node
     * 
     */
    public IpInterfaceLocation withHomeNode(Node homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    public Node getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(Node homeNode) {
        this.homeNode = homeNode;
    }

    /**
     * Returns Home Port
     * 
     */
    public IpInterfaceLocation withHomePort(Port homePort) {
        this.homePort = homePort;
        return this;
    }

    public Port getHomePort() {
        return homePort;
    }

    public void setHomePort(Port homePort) {
        this.homePort = homePort;
    }

    /**
     * Returns Specifies if this IP interface is in its home port.
     *
     */
    public IpInterfaceLocation withIsHome(Boolean isHome) {
        this.isHome = isHome;
        return this;
    }

    /**
     * The is prefix placed before the field name isHome gives the name isIsHome. It returns the
     * Boolean wrapper, so null means the value was never set.
     */
    public Boolean isIsHome() {
        return isHome;
    }

    public void setIsHome(Boolean isHome) {
        this.isHome = isHome;
    }

    /**
     * Returns Node
     * 
     */
    public IpInterfaceLocation withNode(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * Returns Port
     * 
     */
    public IpInterfaceLocation withPort(Port port) {
        this.port = port;
        return this;
    }

    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    /**
     * Copies all eight fields from resourceB into resourceA in declaration order. A null resourceB
     * fails the instanceof test and leaves everything unchanged.
     */
    public static void copyFields(IpInterfaceLocation resourceA, IpInterfaceLocation resourceB) {
        if (resourceA == null) {
            resourceA = new IpInterfaceLocation();
        }
        if ((resourceA instanceof IpInterfaceLocation) && (resourceB instanceof IpInterfaceLocation)) {
            IpInterfaceLocation ipInterfaceLocationA = resourceA;
            IpInterfaceLocation ipInterfaceLocationB = resourceB;
            // Boolean flags are assigned directly; only the object-valued fields go through their
            // own copyFields first.
            ipInterfaceLocationA.setAutoRevert(ipInterfaceLocationB.isAutoRevert());
            // The nested copy works on A's current broadcast domain, and then the setter swaps in
            // B's object, so A ends up holding the same instance as B.
            BroadcastDomainSvm.copyFields(ipInterfaceLocationA.getBroadcastDomain(), ipInterfaceLocationB.getBroadcastDomain());
            ipInterfaceLocationA.setBroadcastDomain(ipInterfaceLocationB.getBroadcastDomain());
            FailoverScope.copyFields(ipInterfaceLocationA.getFailover(), ipInterfaceLocationB.getFailover());
            ipInterfaceLocationA.setFailover(ipInterfaceLocationB.getFailover());
            // homeNode and node both go through Node.copyFields, and homePort and port both go
            // through Port.copyFields; each copy is followed by a reference assignment from B.
            Node.copyFields(ipInterfaceLocationA.getHomeNode(), ipInterfaceLocationB.getHomeNode());
            ipInterfaceLocationA.setHomeNode(ipInterfaceLocationB.getHomeNode());
            Port.copyFields(ipInterfaceLocationA.getHomePort(), ipInterfaceLocationB.getHomePort());
            ipInterfaceLocationA.setHomePort(ipInterfaceLocationB.getHomePort());
            ipInterfaceLocationA.setIsHome(ipInterfaceLocationB.isIsHome());
            Node.copyFields(ipInterfaceLocationA.getNode(), ipInterfaceLocationB.getNode());
            ipInterfaceLocationA.setNode(ipInterfaceLocationB.getNode());
            Port.copyFields(ipInterfaceLocationA.getPort(), ipInterfaceLocationB.getPort());
            ipInterfaceLocationA.setPort(ipInterfaceLocationB.getPort());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an
        // IpInterfaceLocation.
        if ((o == null) || (getClass()!= o.getClass())) {
            return false;
        }
        IpInterfaceLocation ipInterfaceLocation = ((IpInterfaceLocation) o);
        // Compares all eight fields with Objects.equals, so matching nulls count as equal, and
        // nested types decide equality through their own equals.
        return (((((((((Objects.equals(autoRevert, ipInterfaceLocation.autoRevert)&&Objects.equals(broadcastDomain, ipInterfaceLocation.broadcastDomain))&&Objects.equals(failover, ipInterfaceLocation.failover))&&Objects.equals(homeNode, ipInterfaceLocation.homeNode))&&Objects.equals(homePort, ipInterfaceLocation.homePort))&&Objects.equals(isHome, ipInterfaceLocation.isHome))&&Objects.equals(node, ipInterfaceLocation.node))&&Objects.equals(port, ipInterfaceLocation.port))));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal locations always produce equal
        // hashes.
        return Objects.hash(autoRevert, broadcastDomain, failover, homeNode, homePort, isHome, node, port);
    }

    @Override
    public String toString() {
        // Nested node, port and domain objects are printed through toIndentedString, so their
        // inner lines nest under this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class IpInterfaceLocation {\n");
        sb.append("    autoRevert: ").append(toIndentedString(autoRevert)).append("\n");
        sb.append("    broadcastDomain: ").append(toIndentedString(broadcastDomain)).append("\n");
        sb.append("    failover: ").append(toIndentedString(failover)).append("\n");
        sb.append("    homeNode: ").append(toIndentedString(homeNode)).append("\n");
        sb.append("    homePort: ").append(toIndentedString(homePort)).append("\n");
        sb.append("    isHome: ").append(toIndentedString(isHome)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null".
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline; for example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
