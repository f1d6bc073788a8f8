package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the cluster-peer-ping-info typedef; each setter's annotations name its wire element,
 * type and range. Every field is a nullable wrapper so an unset element stays null instead of a
 * default number.
 */
@Typedef("cluster-peer-ping-info")
public class ClusterPeerPingInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Integer suffices here because the declared range for count is 1 to 255.
     */
    private Integer count;
    /**
     * Long rather than Integer because the declared upper bound 2^32-1 (4294967295) is beyond
     * Integer.MAX_VALUE (2147483647).
     */
    private Long currentCount;
    private String destinationAddress;
    private String destinationCluster;
    private String destinationClusterUuid;
    private String destinationNode;
    private String originatingNode;
    private String pingStatus;
    /**
     * BigInteger because the declared maximum 2^64-1 does not fit in a signed long, whose maximum
     * is 2^63-1.
     */
    private BigInteger roundTrip;
    /**
     * Long for the same reason as currentCount: the range reaches 2^32-1.
     */
    private Long timeToLive;
    private Long timeout;
    private String type;

    /**
     * Returns the count value for the field.
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Sets the count value for this ClusterPeerPingInfo.
     * <p>
     * Specifies a value with valid range between 1 and 255.
     * </p>
     */
    @Element("count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "255")
    public void setCount(Integer count) {
        // The setter stores the value as given; the range is only declared by @Range, not checked
        // here, so 0 or 300 is stored unchanged.
        this.count = count;
    }

    /**
     * Sets the count value for this ClusterPeerPingInfo. Specifies a value with
     * valid range between 1 and 255.
     */
    public ClusterPeerPingInfo withCount(Integer count) {
        // Fluent twin of setCount; it carries no annotations, so any mapping driven by the
        // annotations goes through the setter.
        this.count = count;
        return this;
    }

    /**
     * Returns the currentCount value for the field.
     */
    public Long getCurrentCount() {
        return currentCount;
    }

    /**
     * Sets the currentCount value for this ClusterPeerPingInfo.
     */
    @Element("current-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCurrentCount(Long currentCount) {
        // No range check here either; a negative value is stored as passed.
        this.currentCount = currentCount;
    }

    /**
     * Sets the currentCount value for this ClusterPeerPingInfo.
     */
    public ClusterPeerPingInfo withCurrentCount(Long currentCount) {
        this.currentCount = currentCount;
        return this;
    }

    /**
     * Returns the destinationAddress value for the field.
     */
    public String getDestinationAddress() {
        return destinationAddress;
    }

    /**
     * Sets the destinationAddress value for this ClusterPeerPingInfo.
     * <p>
     * IP address that need to be pinged.
     * </p>
     */
    @Element("destination-address")
    @Type("ip-address")
    @Optional
    public void setDestinationAddress(String destinationAddress) {
        // Stored as a plain String; the ip-address format is not validated in this class.
        this.destinationAddress = destinationAddress;
    }

    /**
     * Sets the destinationAddress value for this ClusterPeerPingInfo. IP address
     * that need to be pinged.
     */
    public ClusterPeerPingInfo withDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        return this;
    }

    /**
     * Returns the destinationCluster value for the field.
     */
    public String getDestinationCluster() {
        return destinationCluster;
    }

    /**
     * Sets the destinationCluster value for this ClusterPeerPingInfo.
     * <p>
     * Specifies the name of the destination remote cluster.
     * </p>
     */
    @Element("destination-cluster")
    @Type("cluster-name")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    /**
     * Sets the destinationCluster value for this ClusterPeerPingInfo. Specifies
     * the name of the destination remote cluster.
     */
    public ClusterPeerPingInfo withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * Returns the destinationClusterUuid value for the field.
     */
    public String getDestinationClusterUuid() {
        return destinationClusterUuid;
    }

    /**
     * Sets the destinationClusterUuid value for this ClusterPeerPingInfo.
     * <p>
     * Specifies the UUID of the destination remote cluster.
     * </p>
     */
    @Element("destination-cluster-uuid")
    @Type("string")
    @Optional
    public void setDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
    }

    /**
     * Sets the destinationClusterUuid value for this ClusterPeerPingInfo.
     * Specifies the UUID of the destination remote cluster.
     */
    public ClusterPeerPingInfo withDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
        return this;
    }

    /**
     * Returns the destinationNode value for the field.
     */
    public String getDestinationNode() {
        return destinationNode;
    }

    /**
     * Sets the destinationNode value for this ClusterPeerPingInfo.
     * <p>
     * Specifies the name of the destination remote node.
     * </p>
     */
    @Element("destination-node")
    @Type("string")
    @Optional
    public void setDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
    }

    /**
     * Sets the destinationNode value for this ClusterPeerPingInfo. Specifies the
     * name of the destination remote node.
     */
    public ClusterPeerPingInfo withDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
        return this;
    }

    /**
     * Returns the originatingNode value for the field.
     */
    public String getOriginatingNode() {
        return originatingNode;
    }

    /**
     * Sets the originatingNode value for this ClusterPeerPingInfo.
     * <p>
     * Name of the node that is pinging peer(s)
     * </p>
     */
    @Element("originating-node")
    @Type("node-name")
    @Optional
    public void setOriginatingNode(String originatingNode) {
        this.originatingNode = originatingNode;
    }

    /**
     * Sets the originatingNode value for this ClusterPeerPingInfo. Name of the node
     * that is pinging peer(s)
     */
    public ClusterPeerPingInfo withOriginatingNode(String originatingNode) {
        this.originatingNode = originatingNode;
        return this;
    }

    /**
     * Returns the pingStatus value for the field.
     */
    public String getPingStatus() {
        return pingStatus;
    }

    /**
     * Sets the pingStatus value for this ClusterPeerPingInfo.
     * <p>
     * Overall Status of the peer ping operation.
     * </p>
     */
    @Element("ping-status")
    @Type("peer-ping-status")
    @Optional
    @Internable
    public void setPingStatus(String pingStatus) {
        // The setter is marked @Internable, as is setType, unlike the other setters.
        this.pingStatus = pingStatus;
    }

    /**
     * Sets the pingStatus value for this ClusterPeerPingInfo. Overall Status of the
     * peer ping operation.
     */
    public ClusterPeerPingInfo withPingStatus(String pingStatus) {
        this.pingStatus = pingStatus;
        return this;
    }

    /**
     * Returns the roundTrip value for the field.
     */
    public BigInteger getRoundTrip() {
        return roundTrip;
    }

    /**
     * Sets the roundTrip value for this ClusterPeerPingInfo.
     * <p>
     * Round trip time between originating node and the destination node
     * </p>
     */
    @Element("round-trip")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setRoundTrip(BigInteger roundTrip) {
        // A null round trip means the element was absent, not zero.
        this.roundTrip = roundTrip;
    }

    /**
     * Sets the roundTrip value for this ClusterPeerPingInfo. Round trip time
     * between originating node and the destination node
     */
    public ClusterPeerPingInfo withRoundTrip(BigInteger roundTrip) {
        this.roundTrip = roundTrip;
        return this;
    }

    /**
     * Returns the timeToLive value for the field.
     */
    public Long getTimeToLive() {
        return timeToLive;
    }

    /**
     * Sets the timeToLive value for this ClusterPeerPingInfo.
     * <p>
     * Specify a value with valid range between 0 and 2^32-1.
     * </p>
     */
    @Element("time-to-live")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTimeToLive(Long timeToLive) {
        this.timeToLive = timeToLive;
    }

    /**
     * Sets the timeToLive value for this ClusterPeerPingInfo. Specify a value with
     * valid range between 0 and 2^32-1.
     */
    public ClusterPeerPingInfo withTimeToLive(Long timeToLive) {
        this.timeToLive = timeToLive;
        return this;
    }

    /**
     * Returns the timeout value for the field.
     */
    public Long getTimeout() {
        return timeout;
    }

    /**
     * Sets the timeout value for this ClusterPeerPingInfo.
     * <p>
     * Valid range between 0 and 2^32-1
     * </p>
     */
    @Element("timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * Sets the timeout value for this ClusterPeerPingInfo. Valid range between 0
     * and 2^32-1
     */
    public ClusterPeerPingInfo withTimeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Returns the type value for the field.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the type value for this ClusterPeerPingInfo.
     * <p>
     * Specifies the ping protocol.
     * </p>
     */
    @Element("type")
    @Type("peer-ping-protocol")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the type value for this ClusterPeerPingInfo. Specifies the ping
     * protocol.
     */
    public ClusterPeerPingInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Equality covers all twelve fields, and two instances with every field null are equal. Keep
     * this field list in step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test also rejects null and admits subclasses.
        if (!(obj instanceof ClusterPeerPingInfo))
            return false;

        ClusterPeerPingInfo that = (ClusterPeerPingInfo) obj;
        //@formatter:off
        return new EqualsBuilder().append(count, that.count).append(currentCount, that.currentCount)
                .append(destinationAddress, that.destinationAddress).append(destinationCluster, that.destinationCluster)
                .append(destinationClusterUuid, that.destinationClusterUuid)
                .append(destinationNode, that.destinationNode).append(originatingNode, that.originatingNode)
                .append(pingStatus, that.pingStatus).append(roundTrip, that.roundTrip)
                .append(timeToLive, that.timeToLive).append(timeout, that.timeout).append(type, that.type).isEquals();
        //@formatter:on
    }

    /**
     * Appends the same fields as equals so that equal objects hash equally; a new field must be
     * added to both.
     */
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder().append(count).append(currentCount).append(destinationAddress)
                .append(destinationCluster).append(destinationClusterUuid).append(destinationNode)
                .append(originatingNode).append(pingStatus).append(roundTrip).append(timeToLive).append(timeout)
                .append(type).toHashCode();
        //@formatter:on
    }

}
