/*
 * Describes where an NVMe namespace lives, as a Gson-mapped bean: its path string plus references
 * to a node, a qtree and a volume. The three path lists narrow step by step. All fields and their
 * link sub-fields can be read. The path and the name, id and uuid sub-fields can be posted, and
 * only the node's name and uuid can be patched. copyFields overwrites one instance with another,
 * and equals, hashCode and toString cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Namespace location
 */
public class NvmeNamespaceLocation implements Serializable {
    public static Class naSchema = NvmeNamespaceLocation.class;


    //Desc: Namespace path
    @Expose
    @SerializedName("namespace")
    private String namespace;

    /**
     * Node reference; its name and uuid are the only location paths listed as patchable.
     */
    @Expose
    @SerializedName("node")
    private Node node;

    /**
     * Qtree reference, addressed by id or name in the post list.
     */
    @Expose
    @SerializedName("qtree")
    private Qtree qtree;

    /**
     * Volume reference, addressed by name or uuid in the post list and absent from the patch list.
     */
    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * Nested objects appear as dotted sub-field paths, and each call builds a new list.
     */
    protected List<String> getGettableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("namespace");
        allowedFields.add("node.links");
        allowedFields.add("node.name");
        allowedFields.add("node.uuid");
        allowedFields.add("qtree.links");
        allowedFields.add("qtree.id");
        allowedFields.add("qtree.name");
        allowedFields.add("volume.links");
        allowedFields.add("volume.name");
        allowedFields.add("volume.uuid");
        return allowedFields;
    }

    /**
     * The same paths as the readable list, minus the three ".links" entries.
     */
    protected List<String> getPostableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("namespace");
        allowedFields.add("node.name");
        allowedFields.add("node.uuid");
        allowedFields.add("qtree.id");
        allowedFields.add("qtree.name");
        allowedFields.add("volume.name");
        allowedFields.add("volume.uuid");
        return allowedFields;
    }

    /**
     * Only the node paths are listed; namespace, qtree and volume are left out.
     */
    protected List<String> getPatchableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("node.name");
        allowedFields.add("node.uuid");
        return allowedFields;
    }

    public NvmeNamespaceLocation withNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }
    public String getNamespace() {
        return namespace;
    }
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public NvmeNamespaceLocation withNode(Node node) {
        this.node = node;
        return this;
    }
    public Node getNode() {
        return node;
    }
    public void setNode(Node node) {
        this.node = node;
    }

    public NvmeNamespaceLocation withQtree(Qtree qtree) {
        this.qtree = qtree;
        return this;
    }
    public Qtree getQtree() {
        return qtree;
    }
    public void setQtree(Qtree qtree) {
        this.qtree = qtree;
    }

    public NvmeNamespaceLocation withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }
    public Volume getVolume() {
        return volume;
    }
    public void setVolume(Volume volume) {
        this.volume = volume;
    }
    
    /**
     * Overwrites resourceA with resourceB's values; afterwards resourceA refers to the same node,
     * qtree and volume objects as resourceB rather than to copies.
     */
    public static void copyFields (NvmeNamespaceLocation resourceA, NvmeNamespaceLocation resourceB ){
        // Gives the copy steps a target; the new instance is held only in this local variable.
        if (resourceA ==  null){
            resourceA  = new NvmeNamespaceLocation();
        }
        // Fails only when resourceB is null, which ends the method with resourceA unchanged.
        if ( !(resourceA instanceof NvmeNamespaceLocation) || !(resourceB instanceof NvmeNamespaceLocation)) {
            return ;
        }
        NvmeNamespaceLocation nvmeNamespaceLocationA = resourceA;
        NvmeNamespaceLocation nvmeNamespaceLocationB = resourceB;
        // The path string is set directly, so a null namespace in resourceB clears resourceA's
        // value.
        nvmeNamespaceLocationA.setNamespace(nvmeNamespaceLocationB.getNamespace());
        // Each nested copyFields call writes into A's current object before the setter replaces it
        // with B's object.
        Node.copyFields(nvmeNamespaceLocationA.getNode(), nvmeNamespaceLocationB.getNode());
        nvmeNamespaceLocationA.setNode(nvmeNamespaceLocationB.getNode());
        Qtree.copyFields(nvmeNamespaceLocationA.getQtree(), nvmeNamespaceLocationB.getQtree());
        nvmeNamespaceLocationA.setQtree(nvmeNamespaceLocationB.getQtree());
        Volume.copyFields(nvmeNamespaceLocationA.getVolume(), nvmeNamespaceLocationB.getVolume());
        nvmeNamespaceLocationA.setVolume(nvmeNamespaceLocationB.getVolume());
    }
    /**
     * The getClass check keeps subclass instances unequal; all four fields are compared with
     * Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
    	if(this == o){
    		return true;
    	}
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeNamespaceLocation nvmeNamespaceLocation =(NvmeNamespaceLocation)o;
        return Objects.equals(this.namespace, nvmeNamespaceLocation.namespace) && Objects.equals(this.node, nvmeNamespaceLocation.node) && Objects.equals(this.qtree, nvmeNamespaceLocation.qtree) && Objects.equals(this.volume, nvmeNamespaceLocation.volume);
    }

    /**
     * Uses the same four fields as equals, so equal locations hash alike.
     */
    @Override
    public int hashCode() {
    	return Objects.hash(this.namespace, this.node, this.qtree, this.volume);
    }



    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("class NvmeNamespaceLocation {\n");
        sb.append("    namespace: ").append(toIndentedString(this.namespace)).append("\n");
        sb.append("    node: ").append(toIndentedString(this.node)).append("\n");
        sb.append("    qtree: ").append(toIndentedString(this.qtree)).append("\n");
        sb.append("    volume: ").append(toIndentedString(this.volume)).append("\n");
    	sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for a missing value; otherwise adds four spaces after every newline so nested
     * blocks indent under their label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
