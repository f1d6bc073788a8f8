/*
 * Carries the three optional inputs of a cluster identity change, contact, location and name, as a
 * serializable request whose declared reply type is ClusterIdentityModifyResponse. A caller fills
 * any subset through setters or chained with-methods, and a field left null stays null. Equality
 * and hashing cover the three fields together.
 */
package com.soltevo.ontap.api.cluster;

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
 * The class annotations bind this request to the cluster-identity-modify API name and declare the
 * two error codes it may report.
 */
@Api("cluster-identity-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterIdentityModifyRequest implements APIRequest<ClusterIdentityModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// These fields match the first three of ClusterIdentityInfo with the same element types;
	// serial number and the two UUIDs have no input here.
	private String clusterContact;

	private String clusterLocation;

	private String clusterName;

	@Input("cluster-contact")
	@Type("string")
	@Optional
	public void setClusterContact(String clusterContact) {
		this.clusterContact = clusterContact;
	}

	public String getClusterContact() {
		return this.clusterContact;
	}

	// Mutates and returns this instance, just as the setter assigns the field, so a whole request
	// can be built in one expression.
	public ClusterIdentityModifyRequest withClusterContact(String clusterContact) {
		this.clusterContact = clusterContact;
		return this;
	}

	@Input("cluster-location")
	@Type("string")
	@Optional
	public void setClusterLocation(String clusterLocation) {
		this.clusterLocation = clusterLocation;
	}

	public String getClusterLocation() {
		return this.clusterLocation;
	}

	public ClusterIdentityModifyRequest withClusterLocation(String clusterLocation) {
		this.clusterLocation = clusterLocation;
		return this;
	}

	@Input("cluster-name")
	@Type("cluster-name-simple")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public ClusterIdentityModifyRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	// Two requests are equal when all three fields are pairwise equal, nulls included; for
	// example, two freshly constructed empty requests are equal.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterIdentityModifyRequest)) return false;
		ClusterIdentityModifyRequest that = (ClusterIdentityModifyRequest)obj;
		return new EqualsBuilder()
			.append(this.clusterContact, that.clusterContact)
			.append(this.clusterLocation, that.clusterLocation)
			.append(this.clusterName, that.clusterName)
			.isEquals();
	}

	// Uses the same three fields as equals so that equal requests hash alike.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.clusterContact)
			.append(this.clusterLocation)
			.append(this.clusterName)
			.toHashCode();
	}
}
