/*
 * Carries the inputs of the cluster-add-node call as seven optional fields. Each field has a
 * setter that carries the input name and type annotations, a getter, and a with-method that
 * returns this for chaining. The list fields also have varargs with-methods that build a fresh
 * list. equals and hashCode read all seven fields in the same order, so two requests given the
 * same values in any call order compare equal and hash alike. Implementing APIRequest with
 * ClusterAddNodeResponse as its type argument ties this request to that response class.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Cluster add node request.
 * A node name or UUID can be specified for each new node to be added.
 */
@Api("cluster-add-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_UNSUPPORTED_PLATFORM"})
public class ClusterAddNodeRequest implements APIRequest<ClusterAddNodeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Through the list setter or the list with-method this field holds the caller's own list
    // object, not a copy, so later changes by the caller show up here and in equals and hashCode.
    private List<String> clusterIps;
    private Long discoveryTimeout;
    private Long nodeCount;
    private String nodeIp;
    private List<String> nodeNames;
    private List<String> nodeUuids;
    private Boolean retry;

    /**
     * List of cluster IP addresses of existing nodes.
     */
    @Input("cluster-ips")
    @Type("ip-address[]")
    @Optional
    public void setClusterIps(List<String> clusterIps) {
        // Stores the reference as given, with no copy and no check of the addresses; null is
        // accepted.
        this.clusterIps = clusterIps;
    }

    public List<String> getClusterIps() {
        return clusterIps;
    }

    public ClusterAddNodeRequest withClusterIps(List<String> clusterIps) {
        this.clusterIps = clusterIps;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is not
    // backed by the varargs array. For example, withClusterIps("a", "b") stores a two-element
    // list, while a call with no arguments stores an empty list rather than null.
    public ClusterAddNodeRequest withClusterIps(String... clusterIps) {
        this.clusterIps = new ArrayList<String>(Arrays.asList(clusterIps));
        return this;
    }

    /**
     * Timeout for discovery.
     */
    @Input("discovery-timeout")
    @Type("integer")
    @Optional
    public void setDiscoveryTimeout(Long discoveryTimeout) {
        this.discoveryTimeout = discoveryTimeout;
    }

    public Long getDiscoveryTimeout() {
        return discoveryTimeout;
    }

    // The field is a boxed Long, so null stays distinct from 0 and leaves the timeout unset.
    public ClusterAddNodeRequest withDiscoveryTimeout(Long discoveryTimeout) {
        this.discoveryTimeout = discoveryTimeout;
        return this;
    }

    /**
     * Number of nodes to discover, used for discovering a partial list of nodes.
     */
    @Input("node-count")
    @Type("integer")
    @Optional
    public void setNodeCount(Long nodeCount) {
        this.nodeCount = nodeCount;
    }

    public Long getNodeCount() {
        return nodeCount;
    }

    public ClusterAddNodeRequest withNodeCount(Long nodeCount) {
        this.nodeCount = nodeCount;
        return this;
    }

    /**
     * Node cluster IP address, to attempt auto discovery of its cluster.
     */
    @Input("node-ip")
    @Type("ip-address")
    @Optional
    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public ClusterAddNodeRequest withNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
        return this;
    }

    /**
     * Names of existing nodes that need to be added to the cluster.
     */
    @Input("node-names")
    @Type("string[]")
    @Optional
    public void setNodeNames(List<String> nodeNames) {
        this.nodeNames = nodeNames;
    }

    public List<String> getNodeNames() {
        return nodeNames;
    }

    public ClusterAddNodeRequest withNodeNames(List<String> nodeNames) {
        this.nodeNames = nodeNames;
        return this;
    }

    // Uses the same copying as the cluster IP varargs form, so the names passed here end up in a
    // new mutable list.
    public ClusterAddNodeRequest withNodeNames(String... nodeNames) {
        this.nodeNames = new ArrayList<String>(Arrays.asList(nodeNames));
        return this;
    }

    /**
     * UUIDs of existing nodes that need to be added to the cluster.
     */
    @Input("node-uuids")
    @Type("uuid[]")
    @Optional
    public void setNodeUuids(List<String> nodeUuids) {
        this.nodeUuids = nodeUuids;
    }

    public List<String> getNodeUuids() {
        return nodeUuids;
    }

    public ClusterAddNodeRequest withNodeUuids(List<String> nodeUuids) {
        this.nodeUuids = nodeUuids;
        return this;
    }

    public ClusterAddNodeRequest withNodeUuids(String... nodeUuids) {
        this.nodeUuids = new ArrayList<String>(Arrays.asList(nodeUuids));
        return this;
    }

    /**
     * Retries the add node operation in case it fails because a node is not available at the
     * time.
     */
    @Input("retry")
    @Type("boolean")
    @Optional
    public void setRetry(Boolean retry) {
        this.retry = retry;
    }

    // Returns the boxed value, so a caller unboxing it into a boolean gets a NullPointerException
    // when retry was never set.
    public Boolean isRetry() {
        return retry;
    }

    public ClusterAddNodeRequest withRetry(Boolean retry) {
        this.retry = retry;
        return this;
    }

    // Compares all seven fields pairwise with null-safe equality. Lists compare by element and by
    // order, so [x, y] and [y, x] make different requests.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterAddNodeRequest)) return false;
        ClusterAddNodeRequest that = (ClusterAddNodeRequest) obj;
        return new EqualsBuilder()
            .append(this.clusterIps, that.clusterIps)
            .append(this.discoveryTimeout, that.discoveryTimeout)
            .append(this.nodeCount, that.nodeCount)
            .append(this.nodeIp, that.nodeIp)
            .append(this.nodeNames, that.nodeNames)
            .append(this.nodeUuids, that.nodeUuids)
            .append(this.retry, that.retry).isEquals();
    }

    // Folds the same seven fields in the same order as equals, so equal requests keep equal hash
    // codes. Changing any field after the request is placed in a hash-based collection changes its
    // hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(clusterIps)
            .append(discoveryTimeout)
            .append(nodeCount)
            .append(nodeIp)
            .append(nodeNames)
            .append(nodeUuids)
            .append(retry).toHashCode();
    }

}
