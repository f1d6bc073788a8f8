/*
 * Describes where an FC interface sits: its current node and port, its home node and port, and a
 * flag saying whether it is at home. The three field lists name properties as dotted paths into
 * the nested Node and FcPort values. copyFields walks the same nested types in a fixed order.
 * equals, hashCode and toString each cover all five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The location of the FC interface including the current port and node, home port and node, etc.
 */
public class FcInterfaceLocation implements Serializable {
    public static Class naSchema = FcInterfaceLocation.class;

    @SerializedName("home_node")
    @Expose
    private Node homeNode;

    @SerializedName("home_port")
    @Expose
    private FcPort homePort;

    /**
     * A boxed Boolean, so it can be null as well as true or false. isIsHome returns it boxed, so a
     * caller that unboxes a null value gets a NullPointerException.
     */
    @SerializedName("is_home")
    @Expose
    private Boolean isHome;

    @SerializedName("node")
    @Expose
    private Node node;

    @SerializedName("port")
    @Expose
    private FcPort port;

    /**
     * Paths are Java field names joined by dots, e.g. "homePort.node" is the node member inside
     * the homePort FcPort. The links paths and isHome appear only in this list, so these lists
     * treat them as read-only.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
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
     * The create list holds the ten name, node and uuid paths, leaving out every links path and
     * isHome.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("homeNode.name");
        postableFields.add("homeNode.uuid");
        postableFields.add("homePort.name");
        postableFields.add("homePort.node");
        postableFields.add("homePort.uuid");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("port.name");
        postableFields.add("port.node");
        postableFields.add("port.uuid");
        return postableFields;
    }

    /**
     * Holds the same ten entries as the create list above.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("homeNode.name");
        patchableFields.add("homeNode.uuid");
        patchableFields.add("homePort.name");
        patchableFields.add("homePort.node");
        patchableFields.add("homePort.uuid");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("port.name");
        patchableFields.add("port.node");
        patchableFields.add("port.uuid");
        return patchableFields;
    }

    public FcInterfaceLocation withHomeNode(Node homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    /**
     * Get homeNode
     * @return homeNode
     */
    public Node getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(Node homeNode) {
        this.homeNode = homeNode;
    }

    public FcInterfaceLocation withHomePort(FcPort homePort) {
        this.homePort = homePort;
        return this;
    }

    /**
     * Get homePort
     * @return homePort
     */
    public FcPort getHomePort() {
        return homePort;
    }

    public void setHomePort(FcPort homePort) {
        this.homePort = homePort;
    }

    public FcInterfaceLocation withIsHome(Boolean isHome) {
        this.isHome = isHome;
        return this;
    }

    /**
     * True if this interface is at its home port location.
     * @return isHome
     */
    public Boolean isIsHome() {
        return isHome;
    }

    public void setIsHome(Boolean isHome) {
        this.isHome = isHome;
    }

    public FcInterfaceLocation withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     * @return node
     */
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public FcInterfaceLocation withPort(FcPort port) {
        this.port = port;
        return this;
    }

    /**
     * Get port
     * @return port
     */
    public FcPort getPort() {
        return port;
    }

    public void setPort(FcPort port) {
        this.port = port;
    }

    /**
     * Follows the same copy pattern as FabricSwitch, in this order: home node, home port, flag,
     * current node, current port. Each nested value is first passed to Node.copyFields or
     * FcPort.copyFields and is then shared by reference. The flag is copied as is, not recomputed
     * from the ports. A null resourceB copies nothing.
     */
    public static void copyFields(FcInterfaceLocation resourceA, FcInterfaceLocation resourceB) {
        if (resourceA == null) {
            resourceA = new FcInterfaceLocation();
        }
        if (resourceA instanceof FcInterfaceLocation && resourceB instanceof FcInterfaceLocation) {
            FcInterfaceLocation r1 = resourceA;
            FcInterfaceLocation r2 = resourceB;
            Node.copyFields(r1.getHomeNode(), r2.getHomeNode());
            r1.setHomeNode(r2.getHomeNode());
            FcPort.copyFields(r1.getHomePort(), r2.getHomePort());
            r1.setHomePort(r2.getHomePort());
            r1.setIsHome(r2.isIsHome());
            Node.copyFields(r1.getNode(), r2.getNode());
            r1.setNode(r2.getNode());
            FcPort.copyFields(r1.getPort(), r2.getPort());
            r1.setPort(r2.getPort());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FcInterfaceLocation fcInterfaceLocation = (FcInterfaceLocation) o;
        // Objects.equals treats two nulls as equal, so two locations with all five fields unset
        // compare equal.
        return Objects.equals(this.homeNode, fcInterfaceLocation.homeNode) &&
                Objects.equals(this.homePort, fcInterfaceLocation.homePort) &&
                Objects.equals(this.isHome, fcInterfaceLocation.isHome) &&
                Objects.equals(this.node, fcInterfaceLocation.node) &&
                Objects.equals(this.port, fcInterfaceLocation.port);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, which keeps the hash contract.
        return Objects.hash(homeNode, homePort, isHome, node, port);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FcInterfaceLocation {\n");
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
    private String toIndentedString(java.lang.Object o) {
        // A null value becomes "null". In a nested Node or FcPort string, each newline is followed
        // by four spaces so its lines sit under the key.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
