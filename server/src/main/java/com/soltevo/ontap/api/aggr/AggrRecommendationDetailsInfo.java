/*
 * Holds the result data of an aggregate recommendation as a mutable value object. It has seven
 * optional lists of detail records and eight optional totals, each reached through a setter, a
 * getter and one or two chaining with methods. The annotations on each setter tie it to an element
 * name and a declared type, and for the totals a declared value range. The code here checks no
 * range and derives no field from another. Calls may come in any order and any number of times,
 * and the last one wins. equals and hashCode both read all fifteen fields, so two instances match
 * only when every field matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Declared Serializable, so serializing an instance writes every object its fields reach. A list
 * given to a List setter is stored as is, so that list and its elements must be serializable for
 * the write to succeed.
 */
@Typedef("aggr-recommendation-details-info")
public class AggrRecommendationDetailsInfo implements Serializable {
    /**
     * Fixed at 1 so that streams written earlier still load after compatible field changes.
     * Changing it makes those streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Details of the recommended aggregates.<br>
     * Attributes: optional
     */
    @Element("aggr-details")
    @Type("aggr-details-info[]")
    @Optional
    public void setAggrDetails(List<AggrDetailsInfo> aggrDetails) {
        // Stores the caller's list itself, not a copy, so later changes made through that list
        // show up in this object and in its equals and hashCode results. Null is accepted and
        // leaves the field unset.
        this.aggrDetails = aggrDetails;
    }
    /**
     * Returns the stored list itself, so adding to it changes this object. Whether adding works
     * depends on which list is stored: the ArrayList built by the varargs with method accepts it,
     * while a fixed-size Arrays.asList list passed to the setter throws
     * UnsupportedOperationException.
     */
    public List<AggrDetailsInfo> getAggrDetails() {
        return aggrDetails;
    }
    /**
     * Same effect as setAggrDetails but returns this, so calls chain, e.g. new
     * AggrRecommendationDetailsInfo().withAggrDetails(list).withTotalNewDataAggregatesCount(2L).
     */
    public AggrRecommendationDetailsInfo withAggrDetails(List<AggrDetailsInfo> aggrDetails) {
        this.aggrDetails = aggrDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withAggrDetails(AggrDetailsInfo... aggrDetails) {
        // Copies the arguments into a new ArrayList, so the stored list is resizable and no longer
        // tied to the passed array. With no arguments it stores an empty list, which equals treats
        // as different from an unset null field. A null array makes Arrays.asList throw
        // NullPointerException. A single null argument stores a one-element list holding null.
        this.aggrDetails = new ArrayList<AggrDetailsInfo>(Arrays.asList(aggrDetails));
        return this;
    }
    /**
     * Null until a setter or with method runs; the getter then returns null rather than an empty
     * list, so callers must check before iterating.
     */
    private List<AggrDetailsInfo> aggrDetails;

    /**
     * Details about the devices added for the recommendation.<br>
     * Attributes: optional
     */
    @Element("device-details")
    @Type("device-details-info[]")
    @Optional
    public void setDeviceDetails(List<DeviceDetailsInfo> deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
    public List<DeviceDetailsInfo> getDeviceDetails() {
        return deviceDetails;
    }
    public AggrRecommendationDetailsInfo withDeviceDetails(List<DeviceDetailsInfo> deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withDeviceDetails(DeviceDetailsInfo... deviceDetails) {
        this.deviceDetails = new ArrayList<DeviceDetailsInfo>(Arrays.asList(deviceDetails));
        return this;
    }
    private List<DeviceDetailsInfo> deviceDetails;

    /**
     * Messages for any warnings generated for the recommendations.<br>
     * Attributes: optional
     */
    @Element("message-details")
    @Type("message-details-info[]")
    @Optional
    public void setMessageDetails(List<MessageDetailsInfo> messageDetails) {
        this.messageDetails = messageDetails;
    }
    public List<MessageDetailsInfo> getMessageDetails() {
        return messageDetails;
    }
    public AggrRecommendationDetailsInfo withMessageDetails(List<MessageDetailsInfo> messageDetails) {
        this.messageDetails = messageDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withMessageDetails(MessageDetailsInfo... messageDetails) {
        this.messageDetails = new ArrayList<MessageDetailsInfo>(Arrays.asList(messageDetails));
        return this;
    }
    private List<MessageDetailsInfo> messageDetails;

    /**
     * Details about the node added to the base recommendation.<br>
     * Attributes: optional
     */
    @Element("node-details")
    @Type("node-recommendation-details-info[]")
    @Optional
    public void setNodeDetails(List<NodeRecommendationDetailsInfo> nodeDetails) {
        this.nodeDetails = nodeDetails;
    }
    public List<NodeRecommendationDetailsInfo> getNodeDetails() {
        return nodeDetails;
    }
    public AggrRecommendationDetailsInfo withNodeDetails(List<NodeRecommendationDetailsInfo> nodeDetails) {
        this.nodeDetails = nodeDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withNodeDetails(NodeRecommendationDetailsInfo... nodeDetails) {
        this.nodeDetails = new ArrayList<NodeRecommendationDetailsInfo>(Arrays.asList(nodeDetails));
        return this;
    }
    private List<NodeRecommendationDetailsInfo> nodeDetails;

    /**
     * Attributes: optional
     */
    @Element("raid-details")
    @Type("raid-details-info[]")
    @Optional
    public void setRaidDetails(List<RaidDetailsInfo> raidDetails) {
        this.raidDetails = raidDetails;
    }
    public List<RaidDetailsInfo> getRaidDetails() {
        return raidDetails;
    }
    public AggrRecommendationDetailsInfo withRaidDetails(List<RaidDetailsInfo> raidDetails) {
        this.raidDetails = raidDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withRaidDetails(RaidDetailsInfo... raidDetails) {
        this.raidDetails = new ArrayList<RaidDetailsInfo>(Arrays.asList(raidDetails));
        return this;
    }
    private List<RaidDetailsInfo> raidDetails;

    /**
     * Details about the spares discovered during reconciliation.<br>
     * Attributes: optional
     */
    @Element("spares-discovered-details")
    @Type("spares-discovered-details-info[]")
    @Optional
    public void setSparesDiscoveredDetails(List<SparesDiscoveredDetailsInfo> sparesDiscoveredDetails) {
        // Nothing here ties this list to the discovered totals below. A list of four entries can
        // sit beside a totalDiscoveredSpareCount of 0 or null, so callers that need them to agree
        // must set both.
        this.sparesDiscoveredDetails = sparesDiscoveredDetails;
    }
    public List<SparesDiscoveredDetailsInfo> getSparesDiscoveredDetails() {
        return sparesDiscoveredDetails;
    }
    public AggrRecommendationDetailsInfo withSparesDiscoveredDetails(List<SparesDiscoveredDetailsInfo> sparesDiscoveredDetails) {
        this.sparesDiscoveredDetails = sparesDiscoveredDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withSparesDiscoveredDetails(SparesDiscoveredDetailsInfo... sparesDiscoveredDetails) {
        this.sparesDiscoveredDetails = new ArrayList<SparesDiscoveredDetailsInfo>(Arrays.asList(sparesDiscoveredDetails));
        return this;
    }
    private List<SparesDiscoveredDetailsInfo> sparesDiscoveredDetails;

    /**
     * Details about the spares reconciled during reconciliation.<br>
     * Attributes: optional
     */
    @Element("spares-remaining-details")
    @Type("spares-remaining-details-info[]")
    @Optional
    public void setSparesRemainingDetails(List<SparesRemainingDetailsInfo> sparesRemainingDetails) {
        // Likewise independent of the remaining totals, and the discovered and remaining lists are
        // not compared with each other either.
        this.sparesRemainingDetails = sparesRemainingDetails;
    }
    public List<SparesRemainingDetailsInfo> getSparesRemainingDetails() {
        return sparesRemainingDetails;
    }
    public AggrRecommendationDetailsInfo withSparesRemainingDetails(List<SparesRemainingDetailsInfo> sparesRemainingDetails) {
        this.sparesRemainingDetails = sparesRemainingDetails;
        return this;
    }
    public AggrRecommendationDetailsInfo withSparesRemainingDetails(SparesRemainingDetailsInfo... sparesRemainingDetails) {
        this.sparesRemainingDetails = new ArrayList<SparesRemainingDetailsInfo>(Arrays.asList(sparesRemainingDetails));
        return this;
    }
    private List<SparesRemainingDetailsInfo> sparesRemainingDetails;

    /**
     * Total number of spares discovered.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-discovered-spare-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalDiscoveredSpareCount(Long totalDiscoveredSpareCount) {
        // The declared range [0..2^32-1] reaches 4294967295, above Integer.MAX_VALUE of
        // 2147483647, so the value is held in a Long. The setter accepts any Long, including null,
        // negatives or values above the range.
        this.totalDiscoveredSpareCount = totalDiscoveredSpareCount;
    }
    public Long getTotalDiscoveredSpareCount() {
        return totalDiscoveredSpareCount;
    }
    public AggrRecommendationDetailsInfo withTotalDiscoveredSpareCount(Long totalDiscoveredSpareCount) {
        this.totalDiscoveredSpareCount = totalDiscoveredSpareCount;
        return this;
    }
    /**
     * Null until set, so unboxing it into a long, e.g. long n = getTotalDiscoveredSpareCount(),
     * then throws NullPointerException.
     */
    private Long totalDiscoveredSpareCount;

    /**
     * Total number of spare disk discovered.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-discovered-spare-disk-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalDiscoveredSpareDiskCount(Long totalDiscoveredSpareDiskCount) {
        // The three discovered counts are separate fields with no computed relation. A total of 5
        // need not equal 3 disks plus 2 partitions, because nothing here adds or checks them.
        this.totalDiscoveredSpareDiskCount = totalDiscoveredSpareDiskCount;
    }
    public Long getTotalDiscoveredSpareDiskCount() {
        return totalDiscoveredSpareDiskCount;
    }
    public AggrRecommendationDetailsInfo withTotalDiscoveredSpareDiskCount(Long totalDiscoveredSpareDiskCount) {
        this.totalDiscoveredSpareDiskCount = totalDiscoveredSpareDiskCount;
        return this;
    }
    private Long totalDiscoveredSpareDiskCount;

    /**
     * Total number of partitions discovered.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-discovered-spare-partition-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalDiscoveredSparePartitionCount(Long totalDiscoveredSparePartitionCount) {
        this.totalDiscoveredSparePartitionCount = totalDiscoveredSparePartitionCount;
    }
    public Long getTotalDiscoveredSparePartitionCount() {
        return totalDiscoveredSparePartitionCount;
    }
    public AggrRecommendationDetailsInfo withTotalDiscoveredSparePartitionCount(Long totalDiscoveredSparePartitionCount) {
        this.totalDiscoveredSparePartitionCount = totalDiscoveredSparePartitionCount;
        return this;
    }
    private Long totalDiscoveredSparePartitionCount;

    /**
     * Total number of new data aggregates.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-new-data-aggregates-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalNewDataAggregatesCount(Long totalNewDataAggregatesCount) {
        // Not derived from aggrDetails; the count and the list size are set independently and can
        // disagree.
        this.totalNewDataAggregatesCount = totalNewDataAggregatesCount;
    }
    public Long getTotalNewDataAggregatesCount() {
        return totalNewDataAggregatesCount;
    }
    public AggrRecommendationDetailsInfo withTotalNewDataAggregatesCount(Long totalNewDataAggregatesCount) {
        this.totalNewDataAggregatesCount = totalNewDataAggregatesCount;
        return this;
    }
    private Long totalNewDataAggregatesCount;

    /**
     * Total new aggregate usable size in bytes.<br>
     * Attributes: optional<br>
     * Value range: [0..2^64-1]
     */
    @Element("total-new-usable-size-bytes")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^64-1")
    public void setTotalNewUsableSizeBytes(BigInteger totalNewUsableSizeBytes) {
        // BigInteger is used because the declared maximum 2^64-1, which is 18446744073709551615,
        // is above Long.MAX_VALUE of 9223372036854775807. Negative values and values past the
        // maximum are still stored as given.
        this.totalNewUsableSizeBytes = totalNewUsableSizeBytes;
    }
    public BigInteger getTotalNewUsableSizeBytes() {
        return totalNewUsableSizeBytes;
    }
    public AggrRecommendationDetailsInfo withTotalNewUsableSizeBytes(BigInteger totalNewUsableSizeBytes) {
        this.totalNewUsableSizeBytes = totalNewUsableSizeBytes;
        return this;
    }
    private BigInteger totalNewUsableSizeBytes;

    /**
     * Total number of spares remaining.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-remaining-spare-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalRemainingSpareCount(Long totalRemainingSpareCount) {
        // The remaining counts are set independently of the discovered counts and of each other.
        // Nothing checks, for example, that a remaining count does not exceed the matching
        // discovered count.
        this.totalRemainingSpareCount = totalRemainingSpareCount;
    }
    public Long getTotalRemainingSpareCount() {
        return totalRemainingSpareCount;
    }
    public AggrRecommendationDetailsInfo withTotalRemainingSpareCount(Long totalRemainingSpareCount) {
        this.totalRemainingSpareCount = totalRemainingSpareCount;
        return this;
    }
    private Long totalRemainingSpareCount;

    /**
     * Total number of spare disks remaining.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-remaining-spare-disk-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalRemainingSpareDiskCount(Long totalRemainingSpareDiskCount) {
        this.totalRemainingSpareDiskCount = totalRemainingSpareDiskCount;
    }
    public Long getTotalRemainingSpareDiskCount() {
        return totalRemainingSpareDiskCount;
    }
    public AggrRecommendationDetailsInfo withTotalRemainingSpareDiskCount(Long totalRemainingSpareDiskCount) {
        this.totalRemainingSpareDiskCount = totalRemainingSpareDiskCount;
        return this;
    }
    private Long totalRemainingSpareDiskCount;

    /**
     * Total number of spare partitions remaining.<br>
     * Attributes: optional<br>
     * Value range: [0..2^32-1]
     */
    @Element("total-remaining-spare-partition-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max= "2^32-1")
    public void setTotalRemainingSparePartitionCount(Long totalRemainingSparePartitionCount) {
        this.totalRemainingSparePartitionCount = totalRemainingSparePartitionCount;
    }
    public Long getTotalRemainingSparePartitionCount() {
        return totalRemainingSparePartitionCount;
    }
    public AggrRecommendationDetailsInfo withTotalRemainingSparePartitionCount(Long totalRemainingSparePartitionCount) {
        this.totalRemainingSparePartitionCount = totalRemainingSparePartitionCount;
        return this;
    }
    private Long totalRemainingSparePartitionCount;

    /**
     * Returns true at once for the same instance. The instanceof test rejects null and unrelated
     * types but lets subclasses pass.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof AggrRecommendationDetailsInfo)) {
            return false;
        }
        AggrRecommendationDetailsInfo that = (AggrRecommendationDetailsInfo)obj;
        // EqualsBuilder compares field by field. Null matches only null, and lists match by
        // List.equals, so size and element order both count: [a, b] differs from [b, a]. Longs and
        // BigInteger compare by value. Once one field differs, the later fields are not compared.
        return new EqualsBuilder()
                .append(this.aggrDetails, that.aggrDetails)
                .append(this.deviceDetails, that.deviceDetails)
                .append(this.messageDetails, that.messageDetails)
                .append(this.nodeDetails, that.nodeDetails)
                .append(this.raidDetails, that.raidDetails)
                .append(this.sparesDiscoveredDetails, that.sparesDiscoveredDetails)
                .append(this.sparesRemainingDetails, that.sparesRemainingDetails)
                .append(this.totalDiscoveredSpareCount, that.totalDiscoveredSpareCount)
                .append(this.totalDiscoveredSpareDiskCount, that.totalDiscoveredSpareDiskCount)
                .append(this.totalDiscoveredSparePartitionCount, that.totalDiscoveredSparePartitionCount)
                .append(this.totalNewDataAggregatesCount, that.totalNewDataAggregatesCount)
                .append(this.totalNewUsableSizeBytes, that.totalNewUsableSizeBytes)
                .append(this.totalRemainingSpareCount, that.totalRemainingSpareCount)
                .append(this.totalRemainingSpareDiskCount, that.totalRemainingSpareDiskCount)
                .append(this.totalRemainingSparePartitionCount, that.totalRemainingSparePartitionCount)
                .isEquals();
    }

    /**
     * Built from the same fifteen fields as equals, so equal instances get equal hashes, and a
     * field added to one method must be added to the other. HashCodeBuilder starts at 17 and, for
     * each field, multiplies by 37 and adds the field's hash, with null adding 0. Because every
     * field stays settable, changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.aggrDetails)
                .append(this.deviceDetails)
                .append(this.messageDetails)
                .append(this.nodeDetails)
                .append(this.raidDetails)
                .append(this.sparesDiscoveredDetails)
                .append(this.sparesRemainingDetails)
                .append(this.totalDiscoveredSpareCount)
                .append(this.totalDiscoveredSpareDiskCount)
                .append(this.totalDiscoveredSparePartitionCount)
                .append(this.totalNewDataAggregatesCount)
                .append(this.totalNewUsableSizeBytes)
                .append(this.totalRemainingSpareCount)
                .append(this.totalRemainingSpareDiskCount)
                .append(this.totalRemainingSparePartitionCount)
                .toHashCode();
    }

}
