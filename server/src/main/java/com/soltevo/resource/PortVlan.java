/*
 * Describes a VLAN port as a base Port plus a numeric VLAN tag, both mapped by Gson to snake_case
 * keys. Unlike the statistics types, this one accepts input: the base port's name, node and uuid
 * and the tag are postable and patchable, while the base port's links can only be read. copyFields
 * copies the tag and points A at B's base port after merging it through Port.copyFields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortVlan implements Serializable{
	public static Class naSchema = PortVlan.class;
    @SerializedName("base_port")
    @Expose
    private Port basePort;
    /**
     * 
     * The VLAN identifier.
     * 
     */
    @SerializedName("tag")
    @Expose
    private Long tag;

    /**
     * Base port properties are listed by dotted path, so only the chosen sub-fields of Port are
     * exposed, not the whole object.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("basePort.links");
        gettableFields.add("basePort.name");
        gettableFields.add("basePort.node");
        gettableFields.add("basePort.uuid");
        gettableFields.add("tag");
        return gettableFields;
    }

    /**
     * The readable list minus basePort.links; each call builds a new list, as getPatchableField
     * does.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("basePort.name");
        postableFields.add("basePort.node");
        postableFields.add("basePort.uuid");
        postableFields.add("tag");
        return postableFields;
    }

    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("basePort.name");
        patchableFields.add("basePort.node");
        patchableFields.add("basePort.uuid");
        patchableFields.add("tag");
        return patchableFields;
    }

    public PortVlan withBasePort(Port basePort) {
        this.basePort = basePort;
        return this;
    }
    public Port getBasePort() {
    	return this.basePort;
    }
    public void setBasePort(Port basePort) {
    	this.basePort = basePort;
    }
    
    /**
     * The VLAN identifier.
     * 
     */
    public PortVlan withTag(Long tag) {
        // No range check is applied to the tag; any Long or null is stored.
        this.tag = tag;
        return this;
    }
    public Long getTag() {
    	return this.tag;
    }
    public void setTag(Long tag) {
    	this.tag = tag;
    }
    
    /**
     * Does nothing when B is null; otherwise A ends up holding B's Port instance and tag.
     */
    public static void copyFields(PortVlan resourceA, PortVlan resourceB){
        if (resourceA == null) {
			resourceA = new PortVlan();
		}
        if (resourceA instanceof PortVlan && resourceB instanceof PortVlan) {
			PortVlan portVlanA = resourceA;
			PortVlan portVlanB = resourceB;
        	Port.copyFields(portVlanA.getBasePort(), portVlanB.getBasePort());
        	portVlanA.setBasePort(portVlanB.getBasePort());
        	portVlanA.setTag(portVlanB.getTag());
        }

    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)||(getClass()!= o.getClass())) {
        	return false;
        }
        PortVlan portVlan = ((PortVlan) o);
        // The base port comparison relies on Port.equals, and two nulls compare equal through
        // Objects.equals.
        return (((Objects.equals(this.basePort, portVlan.basePort)))
        		)&&(Objects.equals(this.tag, portVlan.tag));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.basePort, this.tag);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortVlan {\n");
        sb.append("    ").append("basePort: ").append(toIndentedString(basePort)).append("\n");
        sb.append("    ").append("tag: ").append(toIndentedString(tag)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Keeps a multi-line Port dump indented four spaces under the basePort key; null prints as
     * null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
