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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "cluster-create" call. Only the cluster name lacks the Optional annotation, so
 * every other field may stay null.
 */
@Api("cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDACCESS", "E_CLUSTER_CREATE_JOIN_FAILED", "E_NODE_ALREADY_IN_CLUSTER"})
public class ClusterCreateRequest implements APIRequest<ClusterCreateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// The list passed to the setter is kept, not copied, so later changes the caller makes to it
	// show up in this request.
	private List<String> clusterIps;

	private String clusterName;

	// Boxed so that null means no timeout was given; the setter documents the unit as minutes.
	private Long discoveryTimeout;

	private Boolean keepPreclusterCert;

	private String license;

	// Boxed Long; null means no count was given. No check ties it to the length of the name or
	// UUID lists.
	private Long nodeCount;

	private List<String> nodeNames;

	private List<String> nodeUuids;

	private Boolean retry;

	private Boolean singleNodeCluster;

	/**
	 * <p>
	 * <strong>Addresses of all nodes to be joined to the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Provide an array of string values indicating the cluster addresses of
	 * all nodes to be joined to the cluster.
	 * </p>
	 *
	 * <p>
	 * <strong>Valid inputs:</strong>
	 * </p>
	 * <ul>
	 * <li>IP address in IPv4 or IPv6 format.</li>
	 * </ul>
	 *
	 * <p>
	 * If this parameter is not provided, the cluster addresses of all nodes
	 * to be joined to the cluster will be auto-generated.
	 * </p>
	 */
	@Input("cluster-ips")
	@Type("ip-address[]")
	@Optional
	public void setClusterIps(List<String> clusterIps)
	{
		// Stores the caller's reference as it is; null is accepted.
		this.clusterIps = clusterIps;
	}

	/**
	 * <p>
	 * <strong>Addresses of all nodes to be joined to the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Provide an array of string values indicating the cluster addresses of
	 * all nodes to be joined to the cluster.
	 * </p>
	 *
	 * <p>
	 * <strong>Valid inputs:</strong>
	 * </p>
	 * <ul>
	 * <li>IP address in IPv4 or IPv6 format.</li>
	 * </ul>
	 *
	 * <p>
	 * If this parameter is not provided, the cluster addresses of all nodes
	 * to be joined to the cluster will be auto-generated.
	 * </p>
	 */
	public List<String> getClusterIps()
	{
		return this.clusterIps;
	}

	/**
	 * <p>
	 * <strong>Addresses of all nodes to be joined to the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Provide an array of string values indicating the cluster addresses of
	 * all nodes to be joined to the cluster.
	 * </p>
	 *
	 * <p>
	 * <strong>Valid inputs:</strong>
	 * </p>
	 * <ul>
	 * <li>IP address in IPv4 or IPv6 format.</li>
	 * </ul>
	 *
	 * <p>
	 * If this parameter is not provided, the cluster addresses of all nodes
	 * to be joined to the cluster will be auto-generated.
	 * </p>
	 */
	public ClusterCreateRequest withClusterIps(List<String> clusterIps)
	{
		this.clusterIps = clusterIps;
		return this;
	}

	/**
	 * <p>
	 * <strong>Addresses of all nodes to be joined to the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Provide an array of string values indicating the cluster addresses of
	 * all nodes to be joined to the cluster.
	 * </p>
	 *
	 * <p>
	 * <strong>Valid inputs:</strong>
	 * </p>
	 * <ul>
	 * <li>IP address in IPv4 or IPv6 format.</li>
	 * </ul>
	 *
	 * <p>
	 * If this parameter is not provided, the cluster addresses of all nodes
	 * to be joined to the cluster will be auto-generated.
	 * </p>
	 */
	public ClusterCreateRequest withClusterIps(String... clusterIps)
	{
		// The varargs form copies into a new ArrayList, so the stored list can be changed apart
		// from the array. Passing null as the whole array throws NullPointerException in
		// Arrays.asList.
		this.clusterIps = new ArrayList<>(Arrays.asList(clusterIps));
		return this;
	}

	/**
	 * <p>
	 * <strong>Name of the cluster to be configured</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the name for the new cluster.
	 * </p>
	 */
	@Input("cluster-name")
	@Type("string")
	public void setClusterName(String clusterName)
	{
		// Nothing is checked here; null or empty names are passed along as they are.
		this.clusterName = clusterName;
	}

	/**
	 * <p>
	 * <strong>Name of the cluster to be configured</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the name for the new cluster.
	 * </p>
	 */
	public String getClusterName()
	{
		return this.clusterName;
	}

	/**
	 * <p>
	 * <strong>Name of the cluster to be configured</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the name for the new cluster.
	 * </p>
	 */
	public ClusterCreateRequest withClusterName(String clusterName)
	{
		this.clusterName = clusterName;
		return this;
	}

	/**
	 * <p>
	 * <strong>Cluster cloning operation timeout (min)</strong>
	 * </p>
	 *
	 * <p>
	 * This interface is used to set cluster clone to network discovery timeout
	 * in minutes.
	 * </p>
	 */
	@Input("discovery-timeout")
	@Type("integer")
	@Optional
	public void setDiscoveryTimeout(Long discoveryTimeout)
	{
		this.discoveryTimeout = discoveryTimeout;
	}

	/**
	 * <p>
	 * <strong>Cluster cloning operation timeout (min)</strong>
	 * </p>
	 *
	 * <p>
	 * This interface is used to set cluster clone to network discovery timeout
	 * in minutes.
	 * </p>
	 */
	public Long getDiscoveryTimeout()
	{
		return this.discoveryTimeout;
	}

	/**
	 * <p>
	 * <strong>Cluster cloning operation timeout (min)</strong>
	 * </p>
	 *
	 * <p>
	 * This interface is used to set cluster clone to network discovery timeout
	 * in minutes.
	 * </p>
	 */
	public ClusterCreateRequest withDiscoveryTimeout(Long discoveryTimeout)
	{
		this.discoveryTimeout = discoveryTimeout;
		return this;
	}

	/**
	 * <p>
	 * <strong> Keep Precluster Certificate after Cluster Creation. </strong>
	 * </p>
	 *
	 * <p>
	 * When set to true, it keeps the precluster certificate in the kernel.
	 * When false, it removes the precluster certificate and uses the
	 * permanent cluster certificate only. This field is required only for
	 * the System Manager client. No impact on other clients.
	 * </p>
	 */
	@Input("keep-precluster-cert")
	@Type("boolean")
	@Optional
	public void setKeepPreclusterCert(Boolean keepPreclusterCert)
	{
		this.keepPreclusterCert = keepPreclusterCert;
	}

	/**
	 * <p>
	 * <strong> Keep Precluster Certificate after Cluster Creation. </strong>
	 * </p>
	 *
	 * <p>
	 * When set to true, it keeps the precluster certificate in the kernel.
	 * When false, it removes the precluster certificate and uses the
	 * permanent cluster certificate only. This field is required only for
	 * the System Manager client. No impact on other clients.
	 * </p>
	 */
	public Boolean isKeepPreclusterCert()
	{
		// May return null; check it before unboxing.
		return this.keepPreclusterCert;
	}

	/**
	 * <p>
	 * <strong> Keep Precluster Certificate after Cluster Creation. </strong>
	 * </p>
	 *
	 * <p>
	 * When set to true, it keeps the precluster certificate in the kernel.
	 * When false, it removes the precluster certificate and uses the
	 * permanent cluster certificate only. This field is required only for
	 * the System Manager client. No impact on other clients.
	 * </p>
	 */
	public ClusterCreateRequest withKeepPreclusterCert(Boolean keepPreclusterCert)
	{
		this.keepPreclusterCert = keepPreclusterCert;
		return this;
	}

	/**
	 * <p>
	 * <strong>Cluster Base License</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the cluster base license key.
	 * </p>
	 */
	@Input("license")
	@Type("license-code-v2")
	@Optional
	public void setLicense(String license)
	{
		this.license = license;
	}

	/**
	 * <p>
	 * <strong>Cluster Base License</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the cluster base license key.
	 * </p>
	 */
	public String getLicense()
	{
		return this.license;
	}

	/**
	 * <p>
	 * <strong>Cluster Base License</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the cluster base license key.
	 * </p>
	 */
	public ClusterCreateRequest withLicense(String license)
	{
		this.license = license;
		return this;
	}

	/**
	 * <p>
	 * <strong>Number of nodes participating in the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the number of nodes to be added to the cluster,
	 * including the local node.
	 * </p>
	 */
	@Input("node-count")
	@Type("integer")
	@Optional
	public void setNodeCount(Long nodeCount)
	{
		this.nodeCount = nodeCount;
	}

	/**
	 * <p>
	 * <strong>Number of nodes participating in the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the number of nodes to be added to the cluster,
	 * including the local node.
	 * </p>
	 */
	public Long getNodeCount()
	{
		return this.nodeCount;
	}

	/**
	 * <p>
	 * <strong>Number of nodes participating in the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the number of nodes to be added to the cluster,
	 * including the local node.
	 * </p>
	 */
	public ClusterCreateRequest withNodeCount(Long nodeCount)
	{
		this.nodeCount = nodeCount;
		return this;
	}

	/**
	 * <p>
	 * <strong>Names of local peer cluster nodes to be added into the
	 * active cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the node names of the local peer cluster nodes to be
	 * added into the cluster.
	 * </p>
	 */
	@Input("node-names")
	@Type("string[]")
	@Optional
	public void setNodeNames(List<String> nodeNames)
	{
		this.nodeNames = nodeNames;
	}

	/**
	 * <p>
	 * <strong>Names of local peer cluster nodes to be added into the
	 * active cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the node names of the local peer cluster nodes to be
	 * added into the cluster.
	 * </p>
	 */
	public List<String> getNodeNames()
	{
		return this.nodeNames;
	}

	/**
	 * <p>
	 * <strong>Names of local peer cluster nodes to be added into the
	 * active cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the node names of the local peer cluster nodes to be
	 * added into the cluster.
	 * </p>
	 */
	public ClusterCreateRequest withNodeNames(List<String> nodeNames)
	{
		this.nodeNames = nodeNames;
		return this;
	}

	/**
	 * <p>
	 * <strong>Names of local peer cluster nodes to be added into the
	 * active cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the node names of the local peer cluster nodes to be
	 * added into the cluster.
	 * </p>
	 */
	public ClusterCreateRequest withNodeNames(String... nodeNames)
	{
		// Same copy rule as withClusterIps: a new mutable list, and a null array throws.
		this.nodeNames = new ArrayList<>(Arrays.asList(nodeNames));
		return this;
	}

	/**
	 * <p>
	 * <strong>Unique identifiers of local peer cluster nodes to be added
	 * into the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the UUIDs of the local peer cluster nodes to be added into
	 * the cluster.
	 * </p>
	 */
	@Input("node-uuids")
	@Type("uuid[]")
	@Optional
	public void setNodeUuids(List<String> nodeUuids)
	{
		this.nodeUuids = nodeUuids;
	}

	/**
	 * <p>
	 * <strong>Unique identifiers of local peer cluster nodes to be added
	 * into the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the UUIDs of the local peer cluster nodes to be added into
	 * the cluster.
	 * </p>
	 */
	public List<String> getNodeUuids()
	{
		return this.nodeUuids;
	}

	/**
	 * <p>
	 * <strong>Unique identifiers of local peer cluster nodes to be added
	 * into the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the UUIDs of the local peer cluster nodes to be added into
	 * the cluster.
	 * </p>
	 */
	public ClusterCreateRequest withNodeUuids(List<String> nodeUuids)
	{
		this.nodeUuids = nodeUuids;
		return this;
	}

	/**
	 * <p>
	 * <strong>Unique identifiers of local peer cluster nodes to be added
	 * into the cluster</strong>
	 * </p>
	 *
	 * <p>
	 * Specifies the UUIDs of the local peer cluster nodes to be added into
	 * the cluster.
	 * </p>
	 */
	public ClusterCreateRequest withNodeUuids(String... nodeUuids)
	{
		// Same copy rule as the other varargs setters.
		this.nodeUuids = new ArrayList<>(Arrays.asList(nodeUuids));
		return this;
	}

	/**
	 * <p>
	 * Used to force a cluster create retry with the same input when a previous attempt has reached the sick node status. </p>
	 *
	 * <p> The caller must ensure that the input is the same as previous attempt except for addition of the retry parameter. </p>
	 * <p> The cluster create api with retry set to true should be executed only as suggested by node alerts and events. </p>
	 */
	@Input("retry")
	@Type("boolean")
	@Optional
	public void setRetry(Boolean retry)
	{
		this.retry = retry;
	}

	/**
	* <p>
	* Used to force a cluster create retry with the same input when a previous attempt has reached the sick node status. </p>
	*
	* <p> The caller must ensure that the input is the same as previous attempt except for addition of the retry parameter. </p>
	* <p> The cluster create api with retry set to true should be executed only as suggested by node alerts and events. </p>
	*/
	public Boolean isRetry()
	{
		// Null and false both mean no retry was asked for, but only equals can tell them apart.
		return this.retry;
	}

	/**
	* <p>
	* Used to force a cluster create retry with the same input when a previous attempt has reached the sick node status. </p>
	*
	* <p> The caller must ensure that the input is the same as previous attempt except for addition of the retry parameter. </p>
	* <p> The cluster create api with retry set to true should be executed only as suggested by node alerts and events. </p>
	*/
	public ClusterCreateRequest withRetry(Boolean retry)
	{
		this.retry = retry;
		return this;
	}

	/**
	 * <p>
	 * Indicates whether the cluster to be created is a single-node cluster.
	 * </p>
	 */
	@Input("single-node-cluster")
	@Type("boolean")
	@Optional
	public void setSingleNodeCluster(Boolean singleNodeCluster)
	{
		this.singleNodeCluster = singleNodeCluster;
	}

	/**
	 * <p>
	 * Indicates whether the cluster to be created is a single-node cluster.
	 * </p>
	 */
	public Boolean isSingleNodeCluster()
	{
		return this.singleNodeCluster;
	}

	/**
	 * <p>
	 * Indicates whether the cluster to be created is a single-node cluster.
	 * </p>
	 */
	public ClusterCreateRequest withSingleNodeCluster(Boolean singleNodeCluster)
	{
		this.singleNodeCluster = singleNodeCluster;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterCreateRequest)) return false;
		ClusterCreateRequest that = (ClusterCreateRequest) obj;
		// Compares all ten fields. Lists are compared by their contents in order, so the same IPs
		// in a different order count as unequal.
		return new EqualsBuilder().append(this.clusterIps, that.clusterIps)
				.append(this.clusterName, that.clusterName).append(this.discoveryTimeout, that.discoveryTimeout)
				.append(this.keepPreclusterCert, that.keepPreclusterCert).append(this.license, that.license)
				.append(this.nodeCount, that.nodeCount).append(this.nodeNames, that.nodeNames)
				.append(this.nodeUuids, that.nodeUuids).append(this.retry, that.retry)
				.append(this.singleNodeCluster, that.singleNodeCluster).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same fields as equals, so any new field must be added to both methods.
		return new HashCodeBuilder().append(this.clusterIps).append(this.clusterName).append(this.discoveryTimeout)
				.append(this.keepPreclusterCert).append(this.license).append(this.nodeCount).append(this.nodeNames)
				.append(this.nodeUuids).append(this.retry).append(this.singleNodeCluster).toHashCode();
	}
}
