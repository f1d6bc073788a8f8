/*
 * Holds health details for one cluster peer under the typedef cluster-peer-health-info: two ping
 * results, the destination cluster and node, the originating node, and four boolean flags. All ten
 * fields are optional and start as null. Each has a setter that carries the element annotations, a
 * getter, and a with method that returns this for chaining. Equality and hash code cover all ten
 * fields, so an instance works as a set member or map key only if it is not changed while stored.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-health-info")
public class ClusterPeerHealthInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The four Boolean fields stay null unless set, so their is getters can return null. Unboxing
     * one directly, as in if (info.isNodeHealthy()), throws NullPointerException when the value
     * was never set.
     */
    private Boolean bypassCache;
    private String dataPing;
    private String destinationCluster;
    private String destinationClusterUuid;
    private String destinationNode;
    private String icmpPing;
    private Boolean clusterHealthy;
    private Boolean destinationNodeAvailable;
    private Boolean nodeHealthy;
    private String originatingNode;

    @Element("bypass-cache")
    @Type("boolean")
    @Optional
    public void setBypassCache(Boolean bypassCache) {
        this.bypassCache = bypassCache;
    }

    /**
     * Returns the boxed value exactly as stored. Boolean.TRUE.equals(info.isBypassCache()) reads
     * an unset flag as false without any unboxing.
     */
    public Boolean isBypassCache() {
        return this.bypassCache;
    }

    public ClusterPeerHealthInfo withBypassCache(Boolean bypassCache) {
        this.bypassCache = bypassCache;
        return this;
    }

    /**
     * Both ping fields are plain strings typed as peer-ping-status and marked internable. The
     * setter stores the text as given, with no check against a fixed set of values.
     */
    @Element("data-ping")
    @Type("peer-ping-status")
    @Optional
    @Internable
    public void setDataPing(String dataPing) {
        this.dataPing = dataPing;
    }

    public String getDataPing() {
        return this.dataPing;
    }

    public ClusterPeerHealthInfo withDataPing(String dataPing) {
        this.dataPing = dataPing;
        return this;
    }

    /**
     * Typed as cluster-name rather than string, yet the Java field is an ordinary String that
     * accepts any text.
     */
    @Element("destination-cluster")
    @Type("cluster-name")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    public ClusterPeerHealthInfo withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * The UUID is kept as plain text. Nothing here parses or validates its format, so an empty or
     * malformed string is stored as it is.
     */
    @Element("destination-cluster-uuid")
    @Type("string")
    @Optional
    public void setDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
    }

    public String getDestinationClusterUuid() {
        return this.destinationClusterUuid;
    }

    public ClusterPeerHealthInfo withDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
        return this;
    }

    /**
     * Destination node is typed peer-node-name, while originating node below is typed node-name;
     * both map onto plain String fields.
     */
    @Element("destination-node")
    @Type("peer-node-name")
    @Optional
    public void setDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
    }

    public String getDestinationNode() {
        return this.destinationNode;
    }

    public ClusterPeerHealthInfo withDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
        return this;
    }

    @Element("icmp-ping")
    @Type("peer-ping-status")
    @Optional
    @Internable
    public void setIcmpPing(String icmpPing) {
        this.icmpPing = icmpPing;
    }

    public String getIcmpPing() {
        return this.icmpPing;
    }

    public ClusterPeerHealthInfo withIcmpPing(String icmpPing) {
        this.icmpPing = icmpPing;
        return this;
    }

    /**
     * The element name is is-cluster-healthy, while the Java property drops the is prefix. The
     * same holds for the two health flags that follow.
     */
    @Element("is-cluster-healthy")
    @Type("boolean")
    @Optional
    public void setClusterHealthy(Boolean clusterHealthy) {
        this.clusterHealthy = clusterHealthy;
    }

    public Boolean isClusterHealthy() {
        return this.clusterHealthy;
    }

    public ClusterPeerHealthInfo withClusterHealthy(Boolean clusterHealthy) {
        this.clusterHealthy = clusterHealthy;
        return this;
    }

    @Element("is-destination-node-available")
    @Type("boolean")
    @Optional
    public void setDestinationNodeAvailable(Boolean destinationNodeAvailable) {
        this.destinationNodeAvailable = destinationNodeAvailable;
    }

    public Boolean isDestinationNodeAvailable() {
        return this.destinationNodeAvailable;
    }

    public ClusterPeerHealthInfo withDestinationNodeAvailable(Boolean destinationNodeAvailable) {
        this.destinationNodeAvailable = destinationNodeAvailable;
        return this;
    }

    @Element("is-node-healthy")
    @Type("boolean")
    @Optional
    public void setNodeHealthy(Boolean nodeHealthy) {
        this.nodeHealthy = nodeHealthy;
    }

    public Boolean isNodeHealthy() {
        return this.nodeHealthy;
    }

    public ClusterPeerHealthInfo withNodeHealthy(Boolean nodeHealthy) {
        this.nodeHealthy = nodeHealthy;
        return this;
    }

    @Element("originating-node")
    @Type("node-name")
    @Optional
    public void setOriginatingNode(String originatingNode) {
        this.originatingNode = originatingNode;
    }

    public String getOriginatingNode() {
        return this.originatingNode;
    }

    public ClusterPeerHealthInfo withOriginatingNode(String originatingNode) {
        this.originatingNode = originatingNode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerHealthInfo)) {
            return false;
        }

        ClusterPeerHealthInfo that = (ClusterPeerHealthInfo) obj;

        // Compares all ten fields in declaration order. A pair matches when both values are null
        // or when the values' own equals says so, so an unset flag differs from one set to false.
        return new EqualsBuilder()
            .append(this.bypassCache, that.bypassCache)
            .append(this.dataPing, that.dataPing)
            .append(this.destinationCluster, that.destinationCluster)
            .append(this.destinationClusterUuid, that.destinationClusterUuid)
            .append(this.destinationNode, that.destinationNode)
            .append(this.icmpPing, that.icmpPing)
            .append(this.clusterHealthy, that.clusterHealthy)
            .append(this.destinationNodeAvailable, that.destinationNodeAvailable)
            .append(this.nodeHealthy, that.nodeHealthy)
            .append(this.originatingNode, that.originatingNode)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, starting from the builder's default
        // seed of 17 and multiplying by 37 at each step, so equal objects always get equal hashes.
        // A null field still adds a multiplication step, so the position of each unset field still
        // affects the result.
        return new HashCodeBuilder()
            .append(this.bypassCache)
            .append(this.dataPing)
            .append(this.destinationCluster)
            .append(this.destinationClusterUuid)
            .append(this.destinationNode)
            .append(this.icmpPing)
            .append(this.clusterHealthy)
            .append(this.destinationNodeAvailable)
            .append(this.nodeHealthy)
            .append(this.originatingNode)
            .toHashCode();
    }
}
