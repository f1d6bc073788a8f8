package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Node high availability pair information.
 *
 */
public class NodeHa
    implements Serializable
{

    /**
     * Specifies whether giveback should be performed automatically.
     * 
     */
    @Expose()
    @SerializedName(value="auto_giveback")
    private java.lang.Boolean autoGiveback;
    /**
     * Specifies whether high availability is enabled on the node.
     * 
     */
    @Expose()
    @SerializedName(value="enabled")
    private java.lang.Boolean enabled;
    /**
     * Performing giveback during a takeover.
     * 
     */
    @Expose()
    @SerializedName(value="giveback")
    private NodeHaGiveback giveback;
    /**
     * High-availability interconnect adapter
     * information for the node.
     * 
     */
    @Expose()
    @SerializedName(value="interconnect")
    private NodeHaInterconnect interconnect;
    /**
     * The node's high availability partners.
     * 
     */
    @Expose()
    @SerializedName(value="partners")
    private java.util.List<Node> partners;
    /**
     * Node high availability partner ports.
     * 
     */
    @Expose()
    @SerializedName(value="ports")
    private java.util.List<NodeHaPorts> ports;
    /**
     * Performing takeover.
     * 
     */
    @Expose()
    @SerializedName(value="takeover")
    private NodeHaTakeover takeover;
    

    /**
     * Returns a list of driver variable names for fields that are allowed to
     * be retrieved via a GET request.
     * 
     */
    protected java.util.List<java.lang.String> getGettableField() {
        java.util.ArrayList<java.lang.String> gettableField = new java.util.ArrayList<java.lang.String>();
        gettableField.add("autoGiveback");
        gettableField.add("enabled");
        gettableField.add("giveback");
        gettableField.add("interconnect");
        // partners is filtered to the links, name and uuid sub-fields of each Node, using dotted
        // paths. partners and ports are readable but absent from the POST and PATCH lists.
        gettableField.add("partners.links");
        gettableField.add("partners.name");
        gettableField.add("partners.uuid");
        gettableField.add("ports");
        gettableField.add("takeover");
        return gettableField;
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * POST request.
     * 
     */
    protected java.util.List<java.lang.String> getPostableField() {
        java.util.ArrayList<java.lang.String> postableField = new java.util.ArrayList<java.lang.String>();
        // partners and ports are left out, so the HA pairing and its ports cannot be sent on
        // create.
        postableField.add("autoGiveback");
        postableField.add("enabled");
        postableField.add("giveback");
        postableField.add("interconnect");
        postableField.add("takeover");
        return postableField;
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * PATCH request.
     * 
     */
    protected java.util.List<java.lang.String> getPatchableField() {
        // Same five fields as POST. Keep the two lists aligned when adding a settable field.
        java.util.ArrayList<java.lang.String> patchableField = new java.util.ArrayList<java.lang.String>();
        patchableField.add("autoGiveback");
        patchableField.add("enabled");
        patchableField.add("giveback");
        patchableField.add("interconnect");
        patchableField.add("takeover");
        return patchableField;
    }
    
    /**
     * Specifies whether giveback should be performed automatically.
     * @param autoGiveback
     * 
     */
    public NodeHa withAutoGiveback(final java.lang.Boolean autoGiveback) {
        this.autoGiveback = autoGiveback;
        return this;
    }
    
    
    /**
     * Specifies whether giveback should be performed automatically.
     * 
     *  @return autoGiveback
     * 
     */
    public java.lang.Boolean isAutoGiveback() {
 
        // Boolean getter named with is-prefix; returns null when auto_giveback was absent.
        return autoGiveback;
    }
    
    /**
     * Specifies whether giveback should be performed automatically.
     * 
     */
    public void setAutoGiveback(final java.lang.Boolean autoGiveback) {
        this.autoGiveback = autoGiveback;
    }
    
    
    /**
     * Specifies whether high availability is enabled on the node.
     * @param enabled
     * 
     */
    public NodeHa withEnabled(final java.lang.Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    
    /**
     * Specifies whether high availability is enabled on the node.
     * 
     *  @return enabled
     * 
     */
    public java.lang.Boolean isEnabled() {
 
        return enabled;
    }
    
    /**
     * Specifies whether high availability is enabled on the node.
     * 
     */
    public void setEnabled(final java.lang.Boolean enabled) {
        this.enabled = enabled;
    }
    
    
    /**
     * Performing giveback during a takeover.
     * @param giveback
     * 
     */
    public NodeHa withGiveback(final NodeHaGiveback giveback) {
        this.giveback = giveback;
        return this;
    }
    
    
    /**
     * Performing giveback during a takeover.
     * 
     *  @return giveback
     * 
     */
    public NodeHaGiveback getGiveback() {
 
        return giveback;
    }
    
    /**
     * Performing giveback during a takeover.
     * 
     */
    public void setGiveback(final NodeHaGiveback giveback) {
        this.giveback = giveback;
    }
    
    
    /**
     * High-availability interconnect adapter
     * information for the node.
     * @param interconnect
     * 
     */
    public NodeHa withInterconnect(final NodeHaInterconnect interconnect) {
        this.interconnect = interconnect;
        return this;
    }
    
    
    /**
     * High-availability interconnect adapter
     * information for the node.
     * 
     *  @return interconnect
     * 
     */
    public NodeHaInterconnect getInterconnect() {
 
        return interconnect;
    }
    
    /**
     * High-availability interconnect adapter
     * information for the node.
     * 
     */
    public void setInterconnect(final NodeHaInterconnect interconnect) {
        this.interconnect = interconnect;
    }
    
    
    /**
     * Add to partners (optional) - The node's high availability partners.
     * @param partners New partners (optional) to be added.
     * 
     */
    public NodeHa addPartnersItem(final Node partners) {
        // Creates the list on first use. Null or repeated Node entries are appended without
        // checks.
        if (this.partners == null){
            this.partners = new ArrayList<Node>();
        }
        this.partners.add(partners);
        return this;
    }
    
    
    /**
     * With partners (optional) - The node's high availability partners.
     * @param partners (optional) to be set
     * 
     */
    public NodeHa withPartners(final java.util.List<Node> partners) {
        // Keeps the caller's list by reference, so later changes to that list appear here.
        this.partners = partners;
        return this;
    }
    
    
    /**
     * Get partners (optional) - The node's high availability partners.
     *  @return partners
     */
    public java.util.List<Node> getPartners() {
        return this.partners;
    }
    
    /**
     * Set partners (optional) - The node's high availability partners.
     * @param partners the value to set.
     * 
     */
    public void setPartners(final java.util.List<Node> partners) {
        this.partners = partners;
    }
    
    
    /**
     * Add to ports (optional) - Node high availability partner ports.
     * @param ports New ports (optional) to be added.
     * 
     */
    public NodeHa addPortsItem(final NodeHaPorts ports) {
        // Creates the list on first use, like addPartnersItem. No null or duplicate check.
        if (this.ports == null){
            this.ports = new ArrayList<NodeHaPorts>();
        }
        this.ports.add(ports);
        return this;
    }
    
    
    /**
     * With ports (optional) - Node high availability partner ports.
     * @param ports (optional) to be set
     * 
     */
    public NodeHa withPorts(final java.util.List<NodeHaPorts> ports) {
        this.ports = ports;
        return this;
    }
    
    
    /**
     * Get ports (optional) - Node high availability partner ports.
     *  @return ports
     */
    public java.util.List<NodeHaPorts> getPorts() {
        return this.ports;
    }
    
    /**
     * Set ports (optional) - Node high availability partner ports.
     * @param ports the value to set.
     * 
     */
    public void setPorts(final java.util.List<NodeHaPorts> ports) {
        this.ports = ports;
    }
    
    
    /**
     * Performing takeover.
     * @param takeover
     * 
     */
    public NodeHa withTakeover(final NodeHaTakeover takeover) {
        this.takeover = takeover;
        return this;
    }
    
    
    /**
     * Performing takeover.
     * 
     *  @return takeover
     * 
     */
    public NodeHaTakeover getTakeover() {
 
        return takeover;
    }
    
    /**
     * Performing takeover.
     * 
     */
    public void setTakeover(final NodeHaTakeover takeover) {
        this.takeover = takeover;
    }
    

    /**
     * Copy fields from one object to another. If resourceA is null, create a
     * new instance.
     * 
     */
    public static void copyFields(NodeHa resourceA, NodeHa resourceB) {
        // Assigning here does not reach the caller. A null target ends up with nothing copied into
        // anything the caller holds.
        if (resourceA == null) {
            resourceA = new NodeHa();
        }
        // A null resourceB fails instanceof, and then no field of resourceA changes.
        if ((resourceA instanceof NodeHa)&&(resourceB instanceof NodeHa)) {
            resourceA.setAutoGiveback(resourceB.isAutoGiveback());
            resourceA.setEnabled(resourceB.isEnabled());
            // The nested copy runs before the reference swap. After the next line, resourceA holds
            // resourceB's own giveback object, not a separate one.
            NodeHaGiveback.copyFields(resourceA.getGiveback(), resourceB.getGiveback());
            resourceA.setGiveback(resourceB.getGiveback());
            // Same order as giveback. The interconnect object ends up shared between both parents.
            NodeHaInterconnect.copyFields(resourceA.getInterconnect(), resourceB.getInterconnect());
            resourceA.setInterconnect(resourceB.getInterconnect());
            resourceA.setPartners(resourceB.getPartners() != null ? new ArrayList<>(resourceB.getPartners()) : null);
            resourceA.setPorts(resourceB.getPorts() != null ? new ArrayList<>(resourceB.getPorts()) : null);
            // The takeover object is shared after this pair of calls, like giveback and
            // interconnect. The partners and ports lists above are new lists, but their elements
            // are the same objects.
            NodeHaTakeover.copyFields(resourceA.getTakeover(), resourceB.getTakeover());
            resourceA.setTakeover(resourceB.getTakeover());
        }
    }

    @Override()
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NodeHa nodeHa1 = ((NodeHa) o);
        // List fields compare in order, so the same partners in another order make the objects
        // unequal.
        return (((((((java.util.Objects.equals(autoGiveback, nodeHa1 .autoGiveback))&&(java.util.Objects.equals(enabled, nodeHa1 .enabled)))&&(java.util.Objects.equals(giveback, nodeHa1 .giveback)))&&(java.util.Objects.equals(interconnect, nodeHa1 .interconnect)))&&(java.util.Objects.equals(partners, nodeHa1 .partners)))&&(java.util.Objects.equals(ports, nodeHa1 .ports)))&&(java.util.Objects.equals(takeover, nodeHa1 .takeover)));
    }

    @Override()
    public int hashCode() {
        // Uses the same seven fields as equals. Changing a list's contents changes the hash.
        return java.util.Objects.hash(autoGiveback, enabled, giveback, interconnect, partners, ports, takeover);
    }

    @Override()
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeHa {\n");
        sb.append("    autoGiveback: ").append(toIndentedString(autoGiveback)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    giveback: ").append(toIndentedString(giveback)).append("\n");
        sb.append("    interconnect: ").append(toIndentedString(interconnect)).append("\n");
        sb.append("    partners: ").append(toIndentedString(partners)).append("\n");
        sb.append("    ports: ").append(toIndentedString(ports)).append("\n");
        sb.append("    takeover: ").append(toIndentedString(takeover)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects' newlines gain four spaces so their fields line up under this class's
        // labels.
        return o.toString().replace("\n", "\n    ");
    }
    
    /* static NetApp class that can be used to reference this model via the java sdk class */
    public static Class naSchema = com.soltevo.resource.NodeHa.class;

}
