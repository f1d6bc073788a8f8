/*
 * Holds ten optional nullable per-node values: spare counts as a total, disks and partitions, each
 * as discovered and as remaining; counts of existing and new data aggregates; a node name; and a
 * new usable size in bytes. Each field is written by a setter or by a chainable with* method that
 * calls it, and read by a getter. No method computes one field from another, so related counts can
 * be set in any order and may disagree. equals and hashCode walk all ten fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("node-recommendation-details-info")
public class NodeRecommendationDetailsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long holds the unsigned 32-bit span 0 to 4294967295, which Integer cannot; the same
     * reasoning covers every count field below.
     */
    private Long nodeDiscoveredSpareCount;
    /**
     * Set on its own; no setter updates nodeDiscoveredSpareCount or the partition count when this
     * changes.
     */
    private Long nodeDiscoveredSpareDiskCount;
    private Long nodeDiscoveredSparePartitionCount;
    private Long nodeExistingDataAggregatesCount;
    private String nodeName;
    private Long nodeNewDataAggregatesCount;
    /**
     * BigInteger because the declared maximum 2^64-1 = 18446744073709551615 is above Long's 2^63-1
     * = 9223372036854775807, so the upper half of the range would not fit in a signed long.
     */
    private BigInteger nodeNewUsableSizeBytes;
    private Long nodeRemainingSpareCount;
    /**
     * The remaining counts are stored apart from the discovered ones; nothing here derives them by
     * subtracting what new aggregates use.
     */
    private Long nodeRemainingSpareDiskCount;
    private Long nodeRemainingSparePartitionCount;


    /**
     * 
     * 
     * @param nodeDiscoveredSpareCount
     *            Count of discovered spares on this node.
     */
    @Element("node-discovered-spare-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeDiscoveredSpareCount(
            final Long nodeDiscoveredSpareCount) {
        // Stores the value without checking the 0 to 2^32-1 range in the annotation, so
        // out-of-range values, including negatives, are kept as passed.
        this.nodeDiscoveredSpareCount = nodeDiscoveredSpareCount;
    }

    public Long getNodeDiscoveredSpareCount() {
        return this.nodeDiscoveredSpareCount;
    }

    public NodeRecommendationDetailsInfo withNodeDiscoveredSpareCount(
            final Long nodeDiscoveredSpareCount) {
        // Goes through the setter, so the chained and plain paths store values the same way;
        // returning this allows several with* calls in one expression.
        this.setNodeDiscoveredSpareCount(nodeDiscoveredSpareCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeDiscoveredSpareDiskCount
     *            Count of discovered spare disks
     *                            on this node.
     */
    @Element("node-discovered-spare-disk-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeDiscoveredSpareDiskCount(
            final Long nodeDiscoveredSpareDiskCount) {
        this.nodeDiscoveredSpareDiskCount = nodeDiscoveredSpareDiskCount;
    }

    public Long getNodeDiscoveredSpareDiskCount() {
        return this.nodeDiscoveredSpareDiskCount;
    }

    public NodeRecommendationDetailsInfo withNodeDiscoveredSpareDiskCount(
            final Long nodeDiscoveredSpareDiskCount) {
        this.setNodeDiscoveredSpareDiskCount(nodeDiscoveredSpareDiskCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeDiscoveredSparePartitionCount
     *            Count of discovered spare partitions
     *                            on this node.
     */
    @Element("node-discovered-spare-partition-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeDiscoveredSparePartitionCount(
            final Long nodeDiscoveredSparePartitionCount) {
        this.nodeDiscoveredSparePartitionCount = nodeDiscoveredSparePartitionCount;
    }

    public Long getNodeDiscoveredSparePartitionCount() {
        return this.nodeDiscoveredSparePartitionCount;
    }

    public NodeRecommendationDetailsInfo withNodeDiscoveredSparePartitionCount(
            final Long nodeDiscoveredSparePartitionCount) {
        this.setNodeDiscoveredSparePartitionCount(nodeDiscoveredSparePartitionCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeExistingDataAggregatesCount
     *            Number of existing data
     *                            aggregates on this node.
     */
    @Element("node-existing-data-aggregates-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeExistingDataAggregatesCount(
            final Long nodeExistingDataAggregatesCount) {
        this.nodeExistingDataAggregatesCount = nodeExistingDataAggregatesCount;
    }

    public Long getNodeExistingDataAggregatesCount() {
        return this.nodeExistingDataAggregatesCount;
    }

    public NodeRecommendationDetailsInfo withNodeExistingDataAggregatesCount(
            final Long nodeExistingDataAggregatesCount) {
        this.setNodeExistingDataAggregatesCount(nodeExistingDataAggregatesCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeName
     *            Name of the node
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(final String nodeName) {
        // Accepts any String or null; the node-name type appears only in the annotation and is not
        // checked here.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public NodeRecommendationDetailsInfo withNodeName(final String nodeName) {
        this.setNodeName(nodeName);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeNewDataAggregatesCount
     *            Number of new data
     *                            aggregates on this node.
     */
    @Element("node-new-data-aggregates-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeNewDataAggregatesCount(
            final Long nodeNewDataAggregatesCount) {
        this.nodeNewDataAggregatesCount = nodeNewDataAggregatesCount;
    }

    public Long getNodeNewDataAggregatesCount() {
        return this.nodeNewDataAggregatesCount;
    }

    public NodeRecommendationDetailsInfo withNodeNewDataAggregatesCount(
            final Long nodeNewDataAggregatesCount) {
        this.setNodeNewDataAggregatesCount(nodeNewDataAggregatesCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeNewUsableSizeBytes
     *            New usable
     *                            space (in bytes) on this node.
     */
    @Element("node-new-usable-size-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setNodeNewUsableSizeBytes(
            final BigInteger nodeNewUsableSizeBytes) {
        // BigInteger is immutable, so keeping the caller's reference cannot let the caller change
        // the stored value later.
        this.nodeNewUsableSizeBytes = nodeNewUsableSizeBytes;
    }

    public BigInteger getNodeNewUsableSizeBytes() {
        return this.nodeNewUsableSizeBytes;
    }

    public NodeRecommendationDetailsInfo withNodeNewUsableSizeBytes(
            final BigInteger nodeNewUsableSizeBytes) {
        this.setNodeNewUsableSizeBytes(nodeNewUsableSizeBytes);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeRemainingSpareCount
     *            Remaining spares on this node.
     */
    @Element("node-remaining-spare-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeRemainingSpareCount(
            final Long nodeRemainingSpareCount) {
        // Null and zero are distinct here: zero is a stored count, while null means no setter call
        // supplied one, and equals treats the two as different.
        this.nodeRemainingSpareCount = nodeRemainingSpareCount;
    }

    public Long getNodeRemainingSpareCount() {
        return this.nodeRemainingSpareCount;
    }

    public NodeRecommendationDetailsInfo withNodeRemainingSpareCount(
            final Long nodeRemainingSpareCount) {
        this.setNodeRemainingSpareCount(nodeRemainingSpareCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeRemainingSpareDiskCount
     *            Remaining spare disks on this node.
     */
    @Element("node-remaining-spare-disk-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeRemainingSpareDiskCount(
            final Long nodeRemainingSpareDiskCount) {
        this.nodeRemainingSpareDiskCount = nodeRemainingSpareDiskCount;
    }

    public Long getNodeRemainingSpareDiskCount() {
        return this.nodeRemainingSpareDiskCount;
    }

    public NodeRecommendationDetailsInfo withNodeRemainingSpareDiskCount(
            final Long nodeRemainingSpareDiskCount) {
        this.setNodeRemainingSpareDiskCount(nodeRemainingSpareDiskCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param nodeRemainingSparePartitionCount
     *            Remaining spare partitions on this node.
     */
    @Element("node-remaining-spare-partition-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeRemainingSparePartitionCount(
            final Long nodeRemainingSparePartitionCount) {
        this.nodeRemainingSparePartitionCount = nodeRemainingSparePartitionCount;
    }

    public Long getNodeRemainingSparePartitionCount() {
        return this.nodeRemainingSparePartitionCount;
    }

    public NodeRecommendationDetailsInfo withNodeRemainingSparePartitionCount(
            final Long nodeRemainingSparePartitionCount) {
        this.setNodeRemainingSparePartitionCount(nodeRemainingSparePartitionCount);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut: comparing an instance with itself skips the ten-field walk.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; a subclass instance passes
        // this test.
        if (!(obj instanceof NodeRecommendationDetailsInfo)) {
            return false;
        }
        NodeRecommendationDetailsInfo rhs = ((NodeRecommendationDetailsInfo) obj);
        // Compares all ten fields with null-safe value equality. BigInteger.equals compares
        // numeric value, so two separately built sizes of 1000 match. The walk skips the remaining
        // fields after the first mismatch.
        return new EqualsBuilder()
                      .append(this.nodeDiscoveredSpareCount, rhs.nodeDiscoveredSpareCount)
                      .append(this.nodeDiscoveredSpareDiskCount, rhs.nodeDiscoveredSpareDiskCount)
                      .append(this.nodeDiscoveredSparePartitionCount, rhs.nodeDiscoveredSparePartitionCount)
                      .append(this.nodeExistingDataAggregatesCount, rhs.nodeExistingDataAggregatesCount)
                      .append(this.nodeName, rhs.nodeName)
                      .append(this.nodeNewDataAggregatesCount, rhs.nodeNewDataAggregatesCount)
                      .append(this.nodeNewUsableSizeBytes, rhs.nodeNewUsableSizeBytes)
                      .append(this.nodeRemainingSpareCount, rhs.nodeRemainingSpareCount)
                      .append(this.nodeRemainingSpareDiskCount, rhs.nodeRemainingSpareDiskCount)
                      .append(this.nodeRemainingSparePartitionCount, rhs.nodeRemainingSparePartitionCount)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        // Ten appends from a seed of 17 with multiplier 37. A non-null Long adds its own hashCode
        // after the multiply, so nodeDiscoveredSpareCount = 3 first gives 17 × 37 + 3 = 632, and
        // the next nine fields multiply that again.
        return new HashCodeBuilder()
                       .append(this.nodeDiscoveredSpareCount)
                       .append(this.nodeDiscoveredSpareDiskCount)
                       .append(this.nodeDiscoveredSparePartitionCount)
                       .append(this.nodeExistingDataAggregatesCount)
                       .append(this.nodeName)
                       .append(this.nodeNewDataAggregatesCount)
                       .append(this.nodeNewUsableSizeBytes)
                       .append(this.nodeRemainingSpareCount)
                       .append(this.nodeRemainingSpareDiskCount)
                       .append(this.nodeRemainingSparePartitionCount)
                       .toHashCode();
    }

}
