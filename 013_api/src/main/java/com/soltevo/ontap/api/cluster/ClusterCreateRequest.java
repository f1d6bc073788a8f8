/*
 * Collects the inputs of cluster-create: a cluster name, plus an optional flag for keeping the
 * pre-cluster certificate, a license code and an expected node count. Values go in through setters
 * or chaining with-methods that assign the same field, and come out through getters. The equals
 * and hashCode methods cover all four fields in the same order, so equal requests hash alike.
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
 * Initializes a new cluster.
 */
@Api("cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDACCESS", "E_CLUSTER_CREATE_JOIN_FAILED", "E_NODE_ALREADY_IN_CLUSTER"})
public class ClusterCreateRequest implements APIRequest<ClusterCreateResponse>, Serializable {

	private static final long	serialVersionUID	= 1L;

	// The only input here without @Optional.
	private String				clusterName;

	// Boxed Boolean, so it is null until set, which is distinct from an explicit false.
	private Boolean				keepPreclusterCert;

	// A plain String, though its setter tags it with the license-code-v2 type.
	private String				license;

	private Long				nodeCount;

	/**
	 * The name of the cluster.
	 */
	@Input("cluster-name")
	@Type("string")
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public ClusterCreateRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	/**
	 * Whether the pre-cluster certificate shall be kept.
	 */
	@Input("keep-precluster-cert")
	@Type("boolean")
	@Optional
	public void setKeepPreclusterCert(Boolean keepPreclusterCert) {
		this.keepPreclusterCert = keepPreclusterCert;
	}

	// Returns the boxed value, which is null until set; assigning it straight to a primitive
	// boolean then throws NullPointerException.
	public Boolean isKeepPreclusterCert() {
		return this.keepPreclusterCert;
	}

	public ClusterCreateRequest withKeepPreclusterCert(Boolean keepPreclusterCert) {
		this.keepPreclusterCert = keepPreclusterCert;
		return this;
	}

	/**
	 * License to be added while creating the cluster.
	 */
	@Input("license")
	@Type("license-code-v2")
	@Optional
	public void setLicense(String license) {
		this.license = license;
	}

	public String getLicense() {
		return this.license;
	}

	// Writes the same field as setLicense and returns this, so it can chain after withClusterName.
	public ClusterCreateRequest withLicense(String license) {
		this.license = license;
		return this;
	}

	/**
	 * Number of nodes expected to join the cluster.
	 */
	@Input("node-count")
	@Type("integer")
	@Optional
	public void setNodeCount(Long nodeCount) {
		this.nodeCount = nodeCount;
	}

	public Long getNodeCount() {
		return this.nodeCount;
	}

	public ClusterCreateRequest withNodeCount(Long nodeCount) {
		this.nodeCount = nodeCount;
		return this;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ClusterCreateRequest))
			return false;

		ClusterCreateRequest that = (ClusterCreateRequest) obj;
		// EqualsBuilder treats null and a value as unequal, so a request with no license differs
		// from one carrying any license string.
		return new EqualsBuilder().append(this.clusterName, that.clusterName)
				.append(this.keepPreclusterCert, that.keepPreclusterCert)
				.append(this.license, that.license).append(this.nodeCount, that.nodeCount).isEquals();
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public int hashCode() {
		// With all four fields null, each append only multiplies by 37, giving 17*37^4 = 31860737.
		return new HashCodeBuilder().append(this.clusterName).append(this.keepPreclusterCert)
				.append(this.license).append(this.nodeCount).toHashCode();
	}

}
