/*
 * Record pairing a cluster name with a list of peer address strings, marked as the
 * cluster-peer-active-address type. It is filled through setters or chainable with* methods. Two
 * of these set the list: one keeps the caller's List as is, and the other copies varargs into a
 * new ArrayList. equals and hashCode cover both fields, with the list compared element by element
 * in order.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Information about active addresses of a peer cluster.
 * 
 */
@Typedef("cluster-peer-active-address")
public class ClusterPeerActiveAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clusterName;
	/**
	 * May be null, empty, or a list shared with the caller, depending on which method filled it.
	 */
	private List<String> peerAddresses;

	/**
	 * Name of the cluster whose active addresses are extracted. 
	 * 
	 */
	@Element("cluster-name")
	@Type("cluster-name")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public ClusterPeerActiveAddress withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}	

	/**
	 * List containing the IP addresses of the peer cluster. 
	 * 
	 */
	@Element("peer-addresses")
	@Type("remote-inet-address[]")
	@Optional
	public void setPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
	}

	public List<String> getPeerAddresses() {
		return peerAddresses;
	}

	/**
	 * Stores the given reference, so later edits by the caller change this object's state and
	 * hash.
	 */
	public ClusterPeerActiveAddress withPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
		return this;
	}	

	public ClusterPeerActiveAddress withPeerAddresses(String... peerAddresses) {
		// Copying into an ArrayList yields a resizable list detached from the argument array;
		// calling with no arguments gives an empty list, not null.
		this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerActiveAddress)) {
			return false;
		}

		ClusterPeerActiveAddress that = (ClusterPeerActiveAddress) obj;

		// List.equals is order-sensitive: [a, b] and [b, a] are unequal, while two different List
		// types holding the same elements in the same order are equal.
		return new EqualsBuilder()
				.append(this.clusterName, that.clusterName)
				.append(this.peerAddresses, that.peerAddresses)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(clusterName)
				.append(peerAddresses)				
				.toHashCode();
	}

}
