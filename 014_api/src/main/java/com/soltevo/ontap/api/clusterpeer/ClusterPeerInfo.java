/*
 * Holds one cluster peer record under the element name cluster-peer-info, with eight optional
 * fields that each map to one element through the annotations on its setter. Each field has a
 * plain getter, a setter carrying the element name, wire type and constraints, and a fluent
 * with-method that sets the same field and returns this same object so calls can be chained. The
 * two address fields are lists of strings typed remote-inet-address[]. Equality and hashing both
 * read all eight fields, so two records match only when every field matches, with lists compared
 * element by element and in order.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-info")
public class ClusterPeerInfo implements Serializable {

	/**
	 * Kept fixed so that instances serialized earlier still deserialize; changing it makes those
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	
	private List<String> activeAddresses;
	
	private String availability;
	
	private String clusterName;
	
	private String clusterUuid;
	
	private List<String> peerAddresses;
	
	private String remoteClusterName;
	
	private String serialNumber;
	
	/**
	 * Held as an Integer here, while the modify request in this package takes a Long timeout, so a
	 * value copied across must be widened.
	 */
	private Integer timeout;
	
	@Element("active-addresses")
	@Type("remote-inet-address[]")
	@Optional
	public void setActiveAddresses(List<String> activeAddresses) {
		// Stores the caller's list itself, not a copy, so later changes the caller makes to that
		// list show up in this record.
		this.activeAddresses = activeAddresses;
	}
	
	public List<String> getActiveAddresses() {
		return activeAddresses;
	}
	
	public ClusterPeerInfo withActiveAddresses(List<String> activeAddresses) {
		this.activeAddresses = activeAddresses;
		return this;
	}
	
	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow and is not backed by
	 * the array; calling with no arguments stores an empty list, and passing a null array throws
	 * NullPointerException from Arrays.asList.
	 */
	public ClusterPeerInfo withActiveAddresses(String ...activeAddresses) {
		this.activeAddresses = new ArrayList<String>(Arrays.asList(activeAddresses));
		return this;
	}
	@Element("availability")
	@Type("cluster-peer-avail")
	@Optional
	@Internable
	public void setAvailability(String availability) {
		this.availability = availability;
	}
	
	public String getAvailability() {
		return availability;
	}
	
	public ClusterPeerInfo withAvailability(String availability) {
		this.availability = availability;
		return this;
	}
	@Element("cluster-name")
	@Type("string")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	
	public String getClusterName() {
		return clusterName;
	}
	
	public ClusterPeerInfo withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}
	@Element("cluster-uuid")
	@Type("string")
	@Optional
	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}
	
	public String getClusterUuid() {
		return clusterUuid;
	}
	
	public ClusterPeerInfo withClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
		return this;
	}
	
	@Element("peer-addresses")
	@Type("remote-inet-address[]")
	@Optional
	public void setPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
	}
	
	public List<String> getPeerAddresses() {
		return peerAddresses;
	}
	
	public ClusterPeerInfo withPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
		return this;
	}
	
	public ClusterPeerInfo withPeerAddresses(String ...peerAddresses) {
		this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
		return this;
	}
	@Element("remote-cluster-name")
	@Type("string")
	@Optional
	public void setRemoteClusterName(String remoteClusterName) {
		this.remoteClusterName = remoteClusterName;
	}
	
	public String getRemoteClusterName() {
		return remoteClusterName;
	}
	
	public ClusterPeerInfo withRemoteClusterName(String remoteClusterName) {
		this.remoteClusterName = remoteClusterName;
		return this;
	}
	@Element("serial-number")
	@Type("cluster-serial-number")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	public String getSerialNumber() {
		return serialNumber;
	}
	
	public ClusterPeerInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}
	@Element("timeout")
	@Type("integer")
	@Optional
	@Range(min = "25", max = "180")
	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}
	
	public Integer getTimeout() {
		return timeout;
	}
	
	public ClusterPeerInfo withTimeout(Integer timeout) {
		this.timeout = timeout;
		return this;
	}
	


    @Override
	public boolean equals(Object obj) {
		// Returns early on identity; the instanceof test below also rejects null and accepts
		// subclass instances.
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof ClusterPeerInfo)) {
			return false;
		}
		ClusterPeerInfo that = (ClusterPeerInfo)obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so a record
		// with every field null equals any other such record.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.activeAddresses, that.activeAddresses);
        equalsBuilder.append(this.availability, that.availability);
        equalsBuilder.append(this.clusterName, that.clusterName);
        equalsBuilder.append(this.clusterUuid, that.clusterUuid);
        equalsBuilder.append(this.peerAddresses, that.peerAddresses);
        equalsBuilder.append(this.remoteClusterName, that.remoteClusterName);
        equalsBuilder.append(this.serialNumber, that.serialNumber);
        equalsBuilder.append(this.timeout, that.timeout);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same eight fields as equals so that equal records get equal hash codes;
		// since every field is mutable, changing one after the record is used as a hash set entry
		// or map key leaves it in the wrong bucket.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.activeAddresses);
        hashCodeBuilder.append(this.availability);
        hashCodeBuilder.append(this.clusterName);
        hashCodeBuilder.append(this.clusterUuid);
        hashCodeBuilder.append(this.peerAddresses);
        hashCodeBuilder.append(this.remoteClusterName);
        hashCodeBuilder.append(this.serialNumber);
        hashCodeBuilder.append(this.timeout);
        return hashCodeBuilder.toHashCode();
	}
 
}
