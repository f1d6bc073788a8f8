/*
 * Holds a named path record that ties a node to a source port and a target port, mapped to JSON by
 * Gson through @SerializedName and @Expose. Its field lists reach into the node with dotted paths.
 * copyFields hands the node and both ports to each nested type's own copyFields before taking
 * resourceB's references. equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageBridgePaths implements Serializable {

    public static Class naSchema = StorageBridgePaths.class;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("node")
    private Node node;

    @Expose
    @SerializedName("source_port")
    private StorageBridgeSourcePort sourcePort;

    @Expose
    @SerializedName("target_port")
    private StorageBridgeTargetPort targetPort;

    /**
     * Dotted names reach into the node; node.links appears only in this list, so it can be read
     * but is absent from the postable and patchable lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("name");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("sourcePort");
        gettableFields.add("targetPort");

        return gettableFields;
    }

    /**
     * Lists node.name and node.uuid but not node.links; the patchable list below is identical.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("name");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("sourcePort");
        postableFields.add("targetPort");

        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("name");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("sourcePort");
        patchableFields.add("targetPort");

        return patchableFields;
    }

    public StorageBridgePaths withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the node and returns this, so calls chain, e.g. new
     * StorageBridgePaths().withName(n).withNode(node).
     */
    public StorageBridgePaths withNode(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public StorageBridgePaths withSourcePort(StorageBridgeSourcePort sourcePort) {
        this.sourcePort = sourcePort;
        return this;
    }

    public StorageBridgeSourcePort getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(StorageBridgeSourcePort sourcePort) {
        this.sourcePort = sourcePort;
    }

    public StorageBridgePaths withTargetPort(StorageBridgeTargetPort targetPort) {
        this.targetPort = targetPort;
        return this;
    }

    public StorageBridgeTargetPort getTargetPort() {
        return targetPort;
    }

    public void setTargetPort(StorageBridgeTargetPort targetPort) {
        this.targetPort = targetPort;
    }

    /**
     * Copies name and the three nested objects from resourceB; a null resourceB fails the
     * instanceof test and nothing is copied.
     */
    public static void copyFields(StorageBridgePaths resourceA, StorageBridgePaths resourceB) {
        if (resourceA == null) {
            resourceA = new StorageBridgePaths();
        }
        if (resourceA instanceof StorageBridgePaths && resourceB instanceof StorageBridgePaths) {
            StorageBridgePaths copyInstance = resourceA;
            copyInstance.setName(resourceB.getName());
            // Each nested copyFields gets the current child before the following setter swaps in
            // resourceB's child. Afterwards both instances share the same Node, source port and
            // target port objects.
            Node.copyFields( copyInstance.getNode(),  resourceB.getNode());
            copyInstance.setNode(resourceB.getNode());
            StorageBridgeSourcePort.copyFields( copyInstance.getSourcePort(),  resourceB.getSourcePort());
            copyInstance.setSourcePort(resourceB.getSourcePort());
            StorageBridgeTargetPort.copyFields( copyInstance.getTargetPort(),  resourceB.getTargetPort());
            copyInstance.setTargetPort(resourceB.getTargetPort());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageBridgePaths getOperationResponse = (StorageBridgePaths) o;
        return Objects.equals(name, getOperationResponse.name)
                && Objects.equals(node, getOperationResponse.node)
                && Objects.equals(sourcePort, getOperationResponse.sourcePort)
                && Objects.equals(targetPort, getOperationResponse.targetPort);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike.
        return Objects.hash(name, node, sourcePort, targetPort);
    }

    @Override
    public String toString() {
        // Each nested object's own toString output is indented one step through toIndentedString,
        // and a null field prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageBridgePaths {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    sourcePort: ").append(toIndentedString(sourcePort)).append("\n");
        sb.append("    targetPort: ").append(toIndentedString(targetPort)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
