/*
 * Carries the inputs of the cluster-peer-active-address-insert call: an address string and a
 * cluster name string. It is tied to its response type through the APIRequest generic. Callers
 * fill it with plain setters or with chained with* calls that return this same object, and read it
 * back through getters. equals and hashCode both work over the same two fields, so the object can
 * serve as a map key as long as it is not changed afterwards.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add a specified address into addresses held by a cluster.
 * 
 */
@Api("cluster-peer-active-address-insert")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class ClusterPeerActiveAddressInsertRequest implements APIRequest<ClusterPeerActiveAddressInsertResponse>, Serializable {

	// A fixed stream identifier keeps Java serialization from rejecting older streams on a version
	// mismatch; changing it makes previously serialized instances fail to load.
	private static final long serialVersionUID = 1L;

	private String activeAddress;
	private String clusterName;

	/**
	 * IP address to be registered in the cluster. 
	 * 
	 */
	@Input("active-address")
	@Type("remote-inet-address")
	public void setActiveAddress(String activeAddress) {
		this.activeAddress = activeAddress;
	}

	public String getActiveAddress() {
		return activeAddress;
	}

	// Same assignment as the setter, but returns this so calls chain, e.g. new
	// ClusterPeerActiveAddressInsertRequest().withActiveAddress(a).withClusterName(c).
	public ClusterPeerActiveAddressInsertRequest withActiveAddress(String activeAddress) {
		this.activeAddress = activeAddress;
		return this;
	}	

	/**
	 * Name of the cluster to which the address will be added. 
	 * 
	 */
	@Input("cluster-name")
	@Type("cluster-name")
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public ClusterPeerActiveAddressInsertRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerActiveAddressInsertRequest)) {
			return false;
		}

		ClusterPeerActiveAddressInsertRequest that = (ClusterPeerActiveAddressInsertRequest) obj;

		// EqualsBuilder compares each pair with equals, treats two nulls as equal and one null as
		// unequal, so an empty request equals another empty request.
		return new EqualsBuilder()
				.append(this.activeAddress, that.activeAddress)
				.append(this.clusterName, that.clusterName)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Both fields feed the hash in the same order as equals; with the default seed 17 and
		// multiplier 37, two null fields give 17*37*37 = 23273.
		return new HashCodeBuilder()
				.append(activeAddress)
				.append(clusterName)				
				.toHashCode();
	}

}
