/*
 * Holds one node entry of a capacity pool: a Node reference plus an optional new serial number,
 * mapped to the JSON keys new_node_serial_number and node through Gson annotations. Fluent
 * with-methods and setters fill the two fields, and copyFields moves values from one instance into
 * another. The three field-list methods name which dotted paths may be read, created or updated.
 * equals, hashCode and toString all work over the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Capacity pool node entry.
 * 
 **/
public class CapacityPoolNodeWithOptionalNewSerial implements Serializable {

    public static Class naSchema = CapacityPoolNodeWithOptionalNewSerial.class;

	@Expose
	@SerializedName("new_node_serial_number")
	private java.lang.String newNodeSerialNumber;

	@Expose
	@SerializedName("node")
	private Node node;

    /**
     * Readable paths cover only the node's links, name and uuid; newNodeSerialNumber is absent
     * here, so it is listed as postable and patchable but not gettable.
     */
    protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
        return gettableFields;
    }

    protected List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("newNodeSerialNumber");
		postableFields.add("node.name");
		postableFields.add("node.uuid");
        return postableFields;
    }

    protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("newNodeSerialNumber");
		patchableFields.add("node.name");
		patchableFields.add("node.uuid");
        return patchableFields;
    }

    public CapacityPoolNodeWithOptionalNewSerial withNewNodeSerialNumber(java.lang.String newNodeSerialNumber) {
        this.newNodeSerialNumber = newNodeSerialNumber;
        return this;
    }

    /**
     * New node serial number.
     * 
     **/
    public java.lang.String getNewNodeSerialNumber() {
        return newNodeSerialNumber;
    }

    public void setNewNodeSerialNumber(java.lang.String newNodeSerialNumber) {
        this.newNodeSerialNumber = newNodeSerialNumber;
    }

    public CapacityPoolNodeWithOptionalNewSerial withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Node reference
     * 
     **/
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * Copies B's values into A; at the instanceof test A is already non-null, so the early return
     * happens only when resourceB is null, and then nothing is copied.
     */
    public static void copyFields(CapacityPoolNodeWithOptionalNewSerial resourceA, CapacityPoolNodeWithOptionalNewSerial resourceB) {
        if (resourceA == null) {
            resourceA = new CapacityPoolNodeWithOptionalNewSerial();
        }

        if (!(resourceA instanceof CapacityPoolNodeWithOptionalNewSerial) || !(resourceB instanceof CapacityPoolNodeWithOptionalNewSerial)) {
            return;
		}

        CapacityPoolNodeWithOptionalNewSerial capacityPoolNodeWithOptionalNewSerialA = resourceA;
		CapacityPoolNodeWithOptionalNewSerial capacityPoolNodeWithOptionalNewSerialB = resourceB;

        capacityPoolNodeWithOptionalNewSerialA.setNewNodeSerialNumber(capacityPoolNodeWithOptionalNewSerialB.getNewNodeSerialNumber());
		// Node.copyFields runs against A's current node first, then A's node reference is replaced
		// by B's Node object, so afterwards both entries share that same Node instance.
		Node.copyFields(capacityPoolNodeWithOptionalNewSerialA.getNode(), capacityPoolNodeWithOptionalNewSerialB.getNode());
		capacityPoolNodeWithOptionalNewSerialA.setNode(capacityPoolNodeWithOptionalNewSerialB.getNode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance never equals a
        // subclass instance, even with identical field values.
        if (o == null || getClass() != o.getClass())
            return false;
        CapacityPoolNodeWithOptionalNewSerial capacityPoolNodeWithOptionalNewSerial = (CapacityPoolNodeWithOptionalNewSerial) o;
        return Objects.equals(newNodeSerialNumber, capacityPoolNodeWithOptionalNewSerial.newNodeSerialNumber) &&
                Objects.equals(node, capacityPoolNodeWithOptionalNewSerial.node);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newNodeSerialNumber, node);
    }

    @Override
    public String  toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityPoolNodeWithOptionalNewSerial {\n");
        
        sb.append("    newNodeSerialNumber: ").append(toIndentedString(newNodeSerialNumber)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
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
