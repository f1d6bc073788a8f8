/*
 * Holds one direction's cumulative packet counters (discards, errors and packets) as nullable Long
 * values, each bound by Gson to a key of the same name. PortStatisticsDevice keeps two of these,
 * one for receive and one for transmit. It is the leaf of the statistics tree: copyFields only
 * reassigns its three values and calls no other copyFields. All three properties are readable, and
 * none are postable or patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortStatisticsPacketCounters implements Serializable{
	public static Class naSchema = PortStatisticsPacketCounters.class;
    /**
     * 
     * Accumulated discard count for transmitted/received packets.
     * 
     */
    @SerializedName("discards")
    @Expose
    private Long discards;
    /**
     * 
     * Accumulated receive and transmit error counts.
     * 
     */
    @SerializedName("errors")
    @Expose
    private Long errors;
    /**
     * 
     * Accumulated port packets count.
     * 
     */
    @SerializedName("packets")
    @Expose
    private Long packets;

    /**
     * Each name is a top-level field, since this type has no nested objects; the list is rebuilt
     * on each call.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("discards");
        gettableFields.add("errors");
        gettableFields.add("packets");
        return gettableFields;
    }

    /**
     * Empty lists, so clients can neither create nor update these counters.
     */
    protected List<String> getPostableField(){
        return new ArrayList<>();
    }

    protected List<String> getPatchableField(){
        return new ArrayList<>();
    }

    /**
     * Accumulated discard count for transmitted/received packets.
     * 
     */
    public PortStatisticsPacketCounters withDiscards(Long discards) {
        // Stores the value unchecked; nothing rejects a negative count or null.
        this.discards = discards;
        return this;
    }
    public Long getDiscards() {
    	return this.discards;
    }
    public void setDiscards(Long discards) {
    	this.discards = discards;
    }
    
    /**
     * Accumulated receive and transmit error counts.
     * 
     */
    public PortStatisticsPacketCounters withErrors(Long errors) {
        this.errors = errors;
        return this;
    }
    public Long getErrors() {
    	return this.errors;
    }
    public void setErrors(Long errors) {
    	this.errors = errors;
    }
    
    /**
     * Accumulated port packets count.
     * 
     */
    public PortStatisticsPacketCounters withPackets(Long packets) {
        this.packets = packets;
        return this;
    }
    public Long getPackets() {
    	return this.packets;
    }
    public void setPackets(Long packets) {
    	this.packets = packets;
    }
    
    /**
     * With B non-null, copies B's discards, errors and packets into A's fields. The Long wrappers
     * are then shared, which has no effect on either object because Long is immutable. With B null
     * the instanceof check fails and A is left untouched.
     */
    public static void copyFields(PortStatisticsPacketCounters resourceA, PortStatisticsPacketCounters resourceB){
        if (resourceA == null) {
			resourceA = new PortStatisticsPacketCounters();
		}
        if (resourceA instanceof PortStatisticsPacketCounters && resourceB instanceof PortStatisticsPacketCounters) {
			PortStatisticsPacketCounters portStatisticsPacketCountersA = resourceA;
			PortStatisticsPacketCounters portStatisticsPacketCountersB = resourceB;
        	portStatisticsPacketCountersA.setDiscards(portStatisticsPacketCountersB.getDiscards());
        	portStatisticsPacketCountersA.setErrors(portStatisticsPacketCountersB.getErrors());
        	portStatisticsPacketCountersA.setPackets(portStatisticsPacketCountersB.getPackets());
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
        PortStatisticsPacketCounters portStatisticsPacketCounters = ((PortStatisticsPacketCounters) o);
        // Compares field by field with null-safe Objects.equals; Long compares by value, so 5L
        // equals 5L even across separate boxes.
        return ((Objects.equals(this.discards, portStatisticsPacketCounters.discards))
        		&&(Objects.equals(this.errors, portStatisticsPacketCounters.errors)))
			&&(Objects.equals(this.packets, portStatisticsPacketCounters.packets));
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so all-null counters hash the same as any other
        // all-null instance.
        return Objects.hash(this.discards, this.errors, this.packets);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortStatisticsPacketCounters {\n");
        sb.append("    ").append("discards: ").append(toIndentedString(discards)).append("\n");
        sb.append("    ").append("errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    ").append("packets: ").append(toIndentedString(packets)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Long values print on a single line, so here only the null case changes the output.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
