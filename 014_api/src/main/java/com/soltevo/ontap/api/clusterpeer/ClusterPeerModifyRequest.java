/*
 * Builds the input for the cluster-peer-modify call, whose reply type is
 * ClusterPeerModifyResponse, and the class annotations list the error codes that call may return.
 * A caller sets cluster-name, which carries no Optional mark, and may add peer-addresses and a
 * timeout, through setters or through chained with-methods that return this same object. Equality
 * and hashing cover all three inputs.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerModifyRequest implements APIRequest<ClusterPeerModifyResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private String clusterName;
	
	private List<String> peerAddresses;
	
	// A Long here, while ClusterPeerInfo holds its timeout as an Integer; no range is declared on
	// this input.
	private Long timeout;
	
	@Input("cluster-name")
	@Type("string")
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	
	public String getClusterName() {
		return clusterName;
	}
	
	public ClusterPeerModifyRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}
	@Input("peer-addresses")
	@Type("remote-inet-address[]")
	@Optional
	public void setPeerAddresses(List<String> peerAddresses) {
		// Keeps a reference to the given list rather than copying it.
		this.peerAddresses = peerAddresses;
	}
	
	public List<String> getPeerAddresses() {
		return peerAddresses;
	}
	
	public ClusterPeerModifyRequest withPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
		return this;
	}
	
	public ClusterPeerModifyRequest withPeerAddresses(String ...peerAddresses) {
		// Copies into a resizable ArrayList; no arguments store an empty list, and a null array
		// throws NullPointerException.
		this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
		return this;
	}
	@Input("timeout")
	@Type("integer")
	@Optional
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}
	
	public Long getTimeout() {
		return timeout;
	}
	
	public ClusterPeerModifyRequest withTimeout(Long timeout) {
		this.timeout = timeout;
		return this;
	}
	


    @Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof ClusterPeerModifyRequest)) {
			return false;
		}
		ClusterPeerModifyRequest that = (ClusterPeerModifyRequest)obj;
		// Lists compare by element and by order, so the same addresses in a different order make
		// two requests unequal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.clusterName, that.clusterName);
        equalsBuilder.append(this.peerAddresses, that.peerAddresses);
        equalsBuilder.append(this.timeout, that.timeout);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, keeping equal requests on equal hash codes.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.clusterName);
        hashCodeBuilder.append(this.peerAddresses);
        hashCodeBuilder.append(this.timeout);
        return hashCodeBuilder.toHashCode();
	}
 
}
