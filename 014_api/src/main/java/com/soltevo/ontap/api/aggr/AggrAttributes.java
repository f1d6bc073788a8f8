/*
 * Holds one aggregate's details as a mutable bean: thirteen nested attribute groups, the
 * aggregate's name and UUID, its node names and a striping type, each null until set. Each value
 * has three accessors: an annotated setter that pairs it with an element and a type name, a plain
 * getter, and a with- method that writes the same field and returns this so calls can be chained.
 * No method reads one field to compute another, so values can be set in any order. Equality and
 * hashing both cover all seventeen instance fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *         Detailed information about an aggregate.
 * 
 */
@Typedef("aggr-attributes")
public class AggrAttributes implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after a recompile; changing it makes
     * streams written earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There are no defaults: every field starts null and stays null until its setter or with-
     * method runs, so callers must null-check what each getter returns.
     */
    private Aggr64bitUpgradeAttributes aggr64bitUpgradeAttributes;
    private AggrFsAttributes aggrFsAttributes;
    private AggrInodeAttributes aggrInodeAttributes;
    private AggrOwnershipAttributes aggrOwnershipAttributes;
    private AggrPerformanceAttributes aggrPerformanceAttributes;
    private AggrRaidAttributes aggrRaidAttributes;
    private AggrSnaplockAttributes aggrSnaplockAttributes;
    private AggrSnapmirrorAttributes aggrSnapmirrorAttributes;
    private AggrSnapshotAttributes aggrSnapshotAttributes;
    private AggrSpaceAttributes aggrSpaceAttributes;
    private AggrStripingAttributes aggrStripingAttributes;
    private AggrVolumeCountAttributes aggrVolumeCountAttributes;
    private AggrWaflironAttributes aggrWaflironAttributes;
    /**
     * Name and UUID are plain strings; nothing in this class checks the UUID's format or that the
     * two values describe the same aggregate.
     */
    private String aggregateName;
    private String aggregateUuid;
    /**
     * Holds whichever list was passed last: the setter and the List overload of withNodes keep the
     * caller's reference, while the varargs overload builds a fresh ArrayList.
     */
    private List<String> nodes;
    /**
     * Free-form string; this class enforces no fixed set of values for it.
     */
    private String stripingType;

    /**
     * 
     * 64 bit Upgrade Attributes
     * 
     */
    @Element("aggr-64bit-upgrade-attributes")
    @Type("aggr-64bit-upgrade-attributes")
    @Optional
    public void setAggr64bitUpgradeAttributes(Aggr64bitUpgradeAttributes aggr64bitUpgradeAttributes) {
        // Stores the reference as given, and null clears the group. The nested object is not
        // copied, so later changes made to it show through this bean.
        this.aggr64bitUpgradeAttributes = aggr64bitUpgradeAttributes;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this bean's state and
     * also its hash code.
     */
    public Aggr64bitUpgradeAttributes getAggr64bitUpgradeAttributes() {
        return aggr64bitUpgradeAttributes;
    }

    /**
     * Same assignment as the setter but returns this. For example, new
     * AggrAttributes().withAggregateName("a").withAggrFsAttributes(fs) fills two fields in one
     * expression. Setters and with- calls can be mixed on one instance because both write the same
     * field.
     */
    public AggrAttributes withAggr64bitUpgradeAttributes(Aggr64bitUpgradeAttributes aggr64bitUpgradeAttributes) {
        this.aggr64bitUpgradeAttributes = aggr64bitUpgradeAttributes;
        return this;
    }

    /**
     * 
     * File system attributes
     * 
     */
    @Element("aggr-fs-attributes")
    @Type("aggr-fs-attributes")
    @Optional
    public void setAggrFsAttributes(AggrFsAttributes aggrFsAttributes) {
        this.aggrFsAttributes = aggrFsAttributes;
    }

    public AggrFsAttributes getAggrFsAttributes() {
        return aggrFsAttributes;
    }

    public AggrAttributes withAggrFsAttributes(AggrFsAttributes aggrFsAttributes) {
        this.aggrFsAttributes = aggrFsAttributes;
        return this;
    }

    /**
     * 
     * Inode Attributes
     * 
     */
    @Element("aggr-inode-attributes")
    @Type("aggr-inode-attributes")
    @Optional
    public void setAggrInodeAttributes(AggrInodeAttributes aggrInodeAttributes) {
        this.aggrInodeAttributes = aggrInodeAttributes;
    }

    public AggrInodeAttributes getAggrInodeAttributes() {
        return aggrInodeAttributes;
    }

    public AggrAttributes withAggrInodeAttributes(AggrInodeAttributes aggrInodeAttributes) {
        this.aggrInodeAttributes = aggrInodeAttributes;
        return this;
    }

    /**
     * 
     * Ownership Attributes
     * 
     */
    @Element("aggr-ownership-attributes")
    @Type("aggr-ownership-attributes")
    @Optional
    public void setAggrOwnershipAttributes(AggrOwnershipAttributes aggrOwnershipAttributes) {
        this.aggrOwnershipAttributes = aggrOwnershipAttributes;
    }

    public AggrOwnershipAttributes getAggrOwnershipAttributes() {
        return aggrOwnershipAttributes;
    }

    public AggrAttributes withAggrOwnershipAttributes(AggrOwnershipAttributes aggrOwnershipAttributes) {
        this.aggrOwnershipAttributes = aggrOwnershipAttributes;
        return this;
    }

    /**
     * 
     * Performance Attributes
     * 
     */
    @Element("aggr-performance-attributes")
    @Type("aggr-performance-attributes")
    @Optional
    public void setAggrPerformanceAttributes(AggrPerformanceAttributes aggrPerformanceAttributes) {
        this.aggrPerformanceAttributes = aggrPerformanceAttributes;
    }

    public AggrPerformanceAttributes getAggrPerformanceAttributes() {
        return aggrPerformanceAttributes;
    }

    public AggrAttributes withAggrPerformanceAttributes(AggrPerformanceAttributes aggrPerformanceAttributes) {
        this.aggrPerformanceAttributes = aggrPerformanceAttributes;
        return this;
    }

    /**
     * 
     * RAID Attributes
     * 
     */
    @Element("aggr-raid-attributes")
    @Type("aggr-raid-attributes")
    @Optional
    public void setAggrRaidAttributes(AggrRaidAttributes aggrRaidAttributes) {
        this.aggrRaidAttributes = aggrRaidAttributes;
    }

    public AggrRaidAttributes getAggrRaidAttributes() {
        return aggrRaidAttributes;
    }

    public AggrAttributes withAggrRaidAttributes(AggrRaidAttributes aggrRaidAttributes) {
        this.aggrRaidAttributes = aggrRaidAttributes;
        return this;
    }

    /**
     * 
     * Snaplock Attributes
     * 
     */
    @Element("aggr-snaplock-attributes")
    @Type("aggr-snaplock-attributes")
    @Optional
    public void setAggrSnaplockAttributes(AggrSnaplockAttributes aggrSnaplockAttributes) {
        this.aggrSnaplockAttributes = aggrSnaplockAttributes;
    }

    public AggrSnaplockAttributes getAggrSnaplockAttributes() {
        return aggrSnaplockAttributes;
    }

    public AggrAttributes withAggrSnaplockAttributes(AggrSnaplockAttributes aggrSnaplockAttributes) {
        this.aggrSnaplockAttributes = aggrSnaplockAttributes;
        return this;
    }

    /**
     * 
     * Snapmirror Attributes
     * 
     */
    @Element("aggr-snapmirror-attributes")
    @Type("aggr-snapmirror-attributes")
    @Optional
    public void setAggrSnapmirrorAttributes(AggrSnapmirrorAttributes aggrSnapmirrorAttributes) {
        this.aggrSnapmirrorAttributes = aggrSnapmirrorAttributes;
    }

    public AggrSnapmirrorAttributes getAggrSnapmirrorAttributes() {
        return aggrSnapmirrorAttributes;
    }

    public AggrAttributes withAggrSnapmirrorAttributes(AggrSnapmirrorAttributes aggrSnapmirrorAttributes) {
        this.aggrSnapmirrorAttributes = aggrSnapmirrorAttributes;
        return this;
    }

    /**
     * 
     * Snapshot Attributes
     * 
     */
    @Element("aggr-snapshot-attributes")
    @Type("aggr-snapshot-attributes")
    @Optional
    public void setAggrSnapshotAttributes(AggrSnapshotAttributes aggrSnapshotAttributes) {
        this.aggrSnapshotAttributes = aggrSnapshotAttributes;
    }

    public AggrSnapshotAttributes getAggrSnapshotAttributes() {
        return aggrSnapshotAttributes;
    }

    public AggrAttributes withAggrSnapshotAttributes(AggrSnapshotAttributes aggrSnapshotAttributes) {
        this.aggrSnapshotAttributes = aggrSnapshotAttributes;
        return this;
    }

    /**
     * 
     * Aggregate Space attributes
     * 
     */
    @Element("aggr-space-attributes")
    @Type("aggr-space-attributes")
    @Optional
    public void setAggrSpaceAttributes(AggrSpaceAttributes aggrSpaceAttributes) {
        this.aggrSpaceAttributes = aggrSpaceAttributes;
    }

    public AggrSpaceAttributes getAggrSpaceAttributes() {
        return aggrSpaceAttributes;
    }

    public AggrAttributes withAggrSpaceAttributes(AggrSpaceAttributes aggrSpaceAttributes) {
        this.aggrSpaceAttributes = aggrSpaceAttributes;
        return this;
    }

    /**
     * 
     * Striping Attributes
     * 
     */
    @Element("aggr-striping-attributes")
    @Type("aggr-striping-attributes")
    @Optional
    public void setAggrStripingAttributes(AggrStripingAttributes aggrStripingAttributes) {
        this.aggrStripingAttributes = aggrStripingAttributes;
    }

    public AggrStripingAttributes getAggrStripingAttributes() {
        return aggrStripingAttributes;
    }

    public AggrAttributes withAggrStripingAttributes(AggrStripingAttributes aggrStripingAttributes) {
        this.aggrStripingAttributes = aggrStripingAttributes;
        return this;
    }

    /**
     * 
     * Volume Count Attributes
     * 
     */
    @Element("aggr-volume-count-attributes")
    @Type("aggr-volume-count-attributes")
    @Optional
    public void setAggrVolumeCountAttributes(AggrVolumeCountAttributes aggrVolumeCountAttributes) {
        this.aggrVolumeCountAttributes = aggrVolumeCountAttributes;
    }

    public AggrVolumeCountAttributes getAggrVolumeCountAttributes() {
        return aggrVolumeCountAttributes;
    }

    public AggrAttributes withAggrVolumeCountAttributes(AggrVolumeCountAttributes aggrVolumeCountAttributes) {
        this.aggrVolumeCountAttributes = aggrVolumeCountAttributes;
        return this;
    }

    /**
     * 
     * WAFLIron Attributes
     * 
     */
    @Element("aggr-wafliron-attributes")
    @Type("aggr-wafliron-attributes")
    @Optional
    public void setAggrWaflironAttributes(AggrWaflironAttributes aggrWaflironAttributes) {
        this.aggrWaflironAttributes = aggrWaflironAttributes;
    }

    public AggrWaflironAttributes getAggrWaflironAttributes() {
        return aggrWaflironAttributes;
    }

    public AggrAttributes withAggrWaflironAttributes(AggrWaflironAttributes aggrWaflironAttributes) {
        this.aggrWaflironAttributes = aggrWaflironAttributes;
        return this;
    }

    /**
     * 
     * The name of the aggregate.
     * 
     */
    @Element("aggregate-name")
    @Type("string")
    @Optional
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public AggrAttributes withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    /**
     * 
     * The UUID of the aggregate.
     * 
     */
    @Element("aggregate-uuid")
    @Type("string")
    @Optional
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    public String getAggregateUuid() {
        return aggregateUuid;
    }

    public AggrAttributes withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    /**
     * 
     * Names of the nodes of the aggregate
     * 
     */
    @Element("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        // Keeps the caller's list itself, so names added to it afterward also appear here; passing
        // null clears the field.
        this.nodes = nodes;
    }

    /**
     * Returns the stored list directly. It may be null, the exact list a caller supplied, or the
     * mutable ArrayList built by the varargs overload.
     */
    public List<String> getNodes() {
        return nodes;
    }

    public AggrAttributes withNodes(List<String> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so later writes to the caller's array don't reach
     * this bean and the list can still be grown. withNodes() with no arguments yields an empty
     * list rather than null. An explicit null array makes Arrays.asList throw
     * NullPointerException.
     */
    public AggrAttributes withNodes(String... nodes) {
        this.nodes = new ArrayList<String>(Arrays.asList(nodes));
        return this;
    }

    /**
     * 
     * Aggregate Striping Type
     * 
     */
    @Element("striping-type")
    @Type("string")
    @Optional
    @Internable
    public void setStripingType(String stripingType) {
        this.stripingType = stripingType;
    }

    public String getStripingType() {
        return stripingType;
    }

    public AggrAttributes withStripingType(String stripingType) {
        this.stripingType = stripingType;
        return this;
    }

    /**
     * Returns true for the same instance and false for null or a non-AggrAttributes, since null
     * fails the instanceof test. Otherwise it compares all seventeen fields pairwise with
     * EqualsBuilder, where two nulls count as equal and nested groups are compared through their
     * own equals methods.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof rather than comparing classes, so an instance of a subclass with the
        // same field values can compare equal to an AggrAttributes.
        if (!(obj instanceof AggrAttributes)) {
            return false;
        }
        AggrAttributes that = ((AggrAttributes) obj);
        // nodes is compared with List.equals, so the same names in a different order make the
        // objects unequal, e.g. [n1, n2] versus [n2, n1].
        return new EqualsBuilder().append(aggr64bitUpgradeAttributes, that.aggr64bitUpgradeAttributes).append(
                aggrFsAttributes, that.aggrFsAttributes).append(aggrInodeAttributes, that.aggrInodeAttributes).append(
                aggrOwnershipAttributes, that.aggrOwnershipAttributes).append(aggrPerformanceAttributes,
                that.aggrPerformanceAttributes).append(aggrRaidAttributes, that.aggrRaidAttributes).append(
                aggrSnaplockAttributes, that.aggrSnaplockAttributes).append(aggrSnapmirrorAttributes,
                that.aggrSnapmirrorAttributes).append(aggrSnapshotAttributes, that.aggrSnapshotAttributes).append(
                aggrSpaceAttributes, that.aggrSpaceAttributes).append(aggrStripingAttributes, that.aggrStripingAttributes)
                .append(aggrVolumeCountAttributes, that.aggrVolumeCountAttributes).append(aggrWaflironAttributes,
                        that.aggrWaflironAttributes).append(aggregateName, that.aggregateName).append(aggregateUuid,
                        that.aggregateUuid).append(nodes, that.nodes).append(stripingType, that.stripingType)
                .isEquals();
    }

    /**
     * Appends the same seventeen fields that equals compares, so objects that are equal get equal
     * hashes as long as the nested types keep their own equals and hashCode consistent. Because
     * every field is mutable, changing one while the object is in a HashSet or is a HashMap key
     * leaves it filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(aggr64bitUpgradeAttributes).append(aggrFsAttributes).append(
                aggrInodeAttributes).append(aggrOwnershipAttributes).append(aggrPerformanceAttributes).append(
                aggrRaidAttributes).append(aggrSnaplockAttributes).append(aggrSnapmirrorAttributes).append(
                aggrSnapshotAttributes).append(aggrSpaceAttributes).append(aggrStripingAttributes).append(
                aggrVolumeCountAttributes).append(aggrWaflironAttributes).append(aggregateName).append(aggregateUuid)
                .append(nodes).append(stripingType).toHashCode();
    }

}
