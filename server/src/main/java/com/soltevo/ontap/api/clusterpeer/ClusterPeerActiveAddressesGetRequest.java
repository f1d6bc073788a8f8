/*
 * Input of the cluster-peer-active-addresses-get call: a cluster name and an optional
 * ClusterPeerActiveAddress template under desired-attributes. It is linked to its response type
 * through APIRequest. Each field has a setter, a getter and a chainable with* method returning
 * this object. equals and hashCode combine the name with the template's own equals and hashCode,
 * which in turn cover the template's name and address list.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieve the list of active addresses of a peer cluster.
 * 
 */
@Api("cluster-peer-active-addresses-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterPeerActiveAddressesGetRequest implements APIRequest<ClusterPeerActiveAddressesGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String clusterName;
	// Only this field's setter carries @Optional; when left null, it takes part in equals and
	// hashing as the null case.
	private ClusterPeerActiveAddress desiredAttributes;

	/**
	 * Name of the cluster that the information will be extracted for. 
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

	public ClusterPeerActiveAddressesGetRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}	

	/**
	 * The desired attributes.
	 * 
	 */
	@Input("desired-attributes")
	@Type("cluster-peer-active-address")
	@Optional
	public void setDesiredAttributes(ClusterPeerActiveAddress desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ClusterPeerActiveAddress getDesiredAttributes() {
		return desiredAttributes;
	}

	// Keeps the given template by reference, so editing its address list later changes this
	// request's hash too.
	public ClusterPeerActiveAddressesGetRequest withDesiredAttributes(ClusterPeerActiveAddress desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerActiveAddressesGetRequest)) {
			return false;
		}

		ClusterPeerActiveAddressesGetRequest that = (ClusterPeerActiveAddressesGetRequest) obj;

		// Two requests match only when their names match and their templates are both null or
		// equal field by field, including the address lists in order.
		return new EqualsBuilder()
				.append(this.clusterName, that.clusterName)
				.append(this.desiredAttributes, that.desiredAttributes)				
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: with a name set and no template, the hash is (17*37 + name.hashCode())*37.
		return new HashCodeBuilder()
				.append(clusterName)
				.append(desiredAttributes)				
				.toHashCode();
	}

}
