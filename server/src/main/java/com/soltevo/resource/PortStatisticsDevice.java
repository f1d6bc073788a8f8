/*
 * Holds the device-level raw counters of a port statistics record: a link-down count, receive and
 * transmit packet-counter groups, and a timestamp string, each bound by Gson to a snake_case key.
 * It is the device value inside PortStatistics, whose copyFields and equals call into this class.
 * The field lists make it read-only: four properties are readable, and none are postable or
 * patchable. copyFields merges B into A in declaration order, and equals, hashCode and toString
 * cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortStatisticsDevice implements Serializable{
	public static Class naSchema = PortStatisticsDevice.class;
    /**
     * 
     * The raw values for port link down count.
     * 
     */
    @SerializedName("link_down_count_raw")
    @Expose
    private Long linkDownCountRaw;
    /**
     * Receive and transmit use the same counter type, so each carries its own discards, errors and
     * packets.
     */
    @SerializedName("receive_raw")
    @Expose
    private PortStatisticsPacketCounters receiveRaw;
    /**
     * 
     * The timestamp of the oldest port metrics sample aggregated into the current record.
     * 
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("transmit_raw")
    @Expose
    private PortStatisticsPacketCounters transmitRaw;

    /**
     * Unlike in PortStatistics, nested counter groups are listed whole rather than by dotted
     * sub-paths; a new list is returned on each call.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("linkDownCountRaw");
        gettableFields.add("receiveRaw");
        gettableFields.add("timestamp");
        gettableFields.add("transmitRaw");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        return new ArrayList<>();
    }

    protected List<String> getPatchableField(){
        return new ArrayList<>();
    }

    /**
     * The raw values for port link down count.
     * 
     */
    public PortStatisticsDevice withLinkDownCountRaw(Long linkDownCountRaw) {
        // The count is a boxed Long, so null stands for an absent count and is stored as is.
        this.linkDownCountRaw = linkDownCountRaw;
        return this;
    }
    public Long getLinkDownCountRaw() {
    	return this.linkDownCountRaw;
    }
    public void setLinkDownCountRaw(Long linkDownCountRaw) {
    	this.linkDownCountRaw = linkDownCountRaw;
    }
    
    public PortStatisticsDevice withReceiveRaw(PortStatisticsPacketCounters receiveRaw) {
        this.receiveRaw = receiveRaw;
        return this;
    }
    public PortStatisticsPacketCounters getReceiveRaw() {
    	return this.receiveRaw;
    }
    public void setReceiveRaw(PortStatisticsPacketCounters receiveRaw) {
    	this.receiveRaw = receiveRaw;
    }
    
    /**
     * The timestamp of the oldest port metrics sample aggregated into the current record.
     * 
     */
    public PortStatisticsDevice withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }
    public String getTimestamp() {
    	return this.timestamp;
    }
    public void setTimestamp(String timestamp) {
    	this.timestamp = timestamp;
    }
    
    public PortStatisticsDevice withTransmitRaw(PortStatisticsPacketCounters transmitRaw) {
        this.transmitRaw = transmitRaw;
        return this;
    }
    public PortStatisticsPacketCounters getTransmitRaw() {
    	return this.transmitRaw;
    }
    public void setTransmitRaw(PortStatisticsPacketCounters transmitRaw) {
    	this.transmitRaw = transmitRaw;
    }
    
    /**
     * When B is null nothing changes. Otherwise the link-down count and timestamp are reassigned.
     * Each counter group is first merged into A's existing group through
     * PortStatisticsPacketCounters.copyFields, and then A's reference is set to B's group, leaving
     * A and B sharing the receive and transmit objects.
     */
    public static void copyFields(PortStatisticsDevice resourceA, PortStatisticsDevice resourceB){
        if (resourceA == null) {
			resourceA = new PortStatisticsDevice();
		}
        if (resourceA instanceof PortStatisticsDevice && resourceB instanceof PortStatisticsDevice) {
			PortStatisticsDevice portStatisticsDeviceA = resourceA;
			PortStatisticsDevice portStatisticsDeviceB = resourceB;
        	portStatisticsDeviceA.setLinkDownCountRaw(portStatisticsDeviceB.getLinkDownCountRaw());
        	PortStatisticsPacketCounters.copyFields(portStatisticsDeviceA.getReceiveRaw(), portStatisticsDeviceB.getReceiveRaw());
        	portStatisticsDeviceA.setReceiveRaw(portStatisticsDeviceB.getReceiveRaw());
        	portStatisticsDeviceA.setTimestamp(portStatisticsDeviceB.getTimestamp());
        	PortStatisticsPacketCounters.copyFields(portStatisticsDeviceA.getTransmitRaw(), portStatisticsDeviceB.getTransmitRaw());
        	portStatisticsDeviceA.setTransmitRaw(portStatisticsDeviceB.getTransmitRaw());
        }

    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means subclass instances never match.
        if ((o == null)||(getClass()!= o.getClass())) {
        	return false;
        }
        PortStatisticsDevice portStatisticsDevice = ((PortStatisticsDevice) o);
        // Nested groups compare by PortStatisticsPacketCounters.equals, so two devices with
        // separate but identical counter objects are equal.
        return (((Objects.equals(this.linkDownCountRaw, portStatisticsDevice.linkDownCountRaw))
        		&&(Objects.equals(this.receiveRaw, portStatisticsDevice.receiveRaw)))
        		&&(Objects.equals(this.timestamp, portStatisticsDevice.timestamp)))
			&&(Objects.equals(this.transmitRaw, portStatisticsDevice.transmitRaw));
    }

    @Override
    public int hashCode() {
        // Mirrors the fields used by equals, so equal devices hash alike.
        return Objects.hash(this.linkDownCountRaw, this.receiveRaw, this.timestamp, this.transmitRaw);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortStatisticsDevice {\n");
        sb.append("    ").append("linkDownCountRaw: ").append(toIndentedString(linkDownCountRaw)).append("\n");
        sb.append("    ").append("receiveRaw: ").append(toIndentedString(receiveRaw)).append("\n");
        sb.append("    ").append("timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    ").append("transmitRaw: ").append(toIndentedString(transmitRaw)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the continuation lines of nested counter output by four spaces so they sit under
     * their key; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
