/*
 * Holds the attributes of one aggregate as a serializable bean: thirteen nested attribute groups
 * plus scalar names, autobalance settings, eligibility flags, a node list and a striping type.
 * Each property has a setter carrying annotations from the zapi annotation package that give its
 * element name and type, mark it optional and, for some, declare a range or mark it internable.
 * Each property also has a plain getter and a fluent with-method that assigns the same field and
 * returns this for chaining. All 25 data fields are reference types, so any of them stays null
 * until set, and equals and hashCode both cover all 25 in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class is bound under the typedef name given here, while the per-property element and type
 * names sit on the setters rather than on the fields.
 */
@Typedef("aggr-attributes")
public class AggrAttributes implements Serializable {

  /**
   * Fixed serial version; changing it makes streams written with the old value fail to deserialize
   * with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The nested groups are held by reference with no copying, so a caller that keeps the object it
   * passed in can still change what this instance reports.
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
   * Name and UUID are stored as given; nothing here checks their format or that they are non-null.
   */
  private String aggregateName;
  private String aggregateUuid;
  /**
   * The numeric settings use wrapper types so that null (never set) can be told apart from an
   * explicit 0.
   */
  private Integer autobalanceAvailableThresholdPercent;
  private String autobalanceState;
  private Long autobalanceStateChangeCounter;
  private Integer autobalanceUnbalancedThresholdPercent;
  /**
   * The four flags are Boolean wrappers; their is-getters can return null, so an unguarded if
   * (attrs.isCftPrecommit()) throws NullPointerException on unboxing when the flag was never set.
   */
  private Boolean autobalanceEligible;
  private Boolean cftPrecommit;
  private Boolean objectStoreAttachEligible;
  private Boolean transitionOutOfSpace;
  /**
   * Node names are held in whatever List was last supplied; only the varargs with-method makes a
   * fresh copy.
   */
  private List<String> nodes;
  private String stripingType;

  /**
   * The setter and the with-method for each property do the same assignment, so any validation or
   * copying added to one must be added to the other to keep both paths equal.
   */
  @Element("aggr-64bit-upgrade-attributes")
  @Type("aggr-64bit-upgrade-attributes")
  @Optional
  public void setAggr64bitUpgradeAttributes(Aggr64bitUpgradeAttributes value) {
    this.aggr64bitUpgradeAttributes = value;
  }

  public Aggr64bitUpgradeAttributes getAggr64bitUpgradeAttributes() {
    return aggr64bitUpgradeAttributes;
  }

  /**
   * Returning this allows chains such as new
   * AggrAttributes().withAggregateName("a1").withNodes("n1", "n2"), which leaves every other field
   * null.
   */
  public AggrAttributes withAggr64bitUpgradeAttributes(Aggr64bitUpgradeAttributes value) {
    this.aggr64bitUpgradeAttributes = value;
    return this;
  }

  @Element("aggr-fs-attributes")
  @Type("aggr-fs-attributes")
  @Optional
  public void setAggrFsAttributes(AggrFsAttributes value) {
    this.aggrFsAttributes = value;
  }

  public AggrFsAttributes getAggrFsAttributes() {
    return aggrFsAttributes;
  }

  public AggrAttributes withAggrFsAttributes(AggrFsAttributes value) {
    this.aggrFsAttributes = value;
    return this;
  }

  @Element("aggr-inode-attributes")
  @Type("aggr-inode-attributes")
  @Optional
  public void setAggrInodeAttributes(AggrInodeAttributes value) {
    this.aggrInodeAttributes = value;
  }

  public AggrInodeAttributes getAggrInodeAttributes() {
    return aggrInodeAttributes;
  }

  public AggrAttributes withAggrInodeAttributes(AggrInodeAttributes value) {
    this.aggrInodeAttributes = value;
    return this;
  }

  @Element("aggr-ownership-attributes")
  @Type("aggr-ownership-attributes")
  @Optional
  public void setAggrOwnershipAttributes(AggrOwnershipAttributes value) {
    this.aggrOwnershipAttributes = value;
  }

  public AggrOwnershipAttributes getAggrOwnershipAttributes() {
    return aggrOwnershipAttributes;
  }

  public AggrAttributes withAggrOwnershipAttributes(AggrOwnershipAttributes value) {
    this.aggrOwnershipAttributes = value;
    return this;
  }

  @Element("aggr-performance-attributes")
  @Type("aggr-performance-attributes")
  @Optional
  public void setAggrPerformanceAttributes(AggrPerformanceAttributes value) {
    this.aggrPerformanceAttributes = value;
  }

  public AggrPerformanceAttributes getAggrPerformanceAttributes() {
    return aggrPerformanceAttributes;
  }

  public AggrAttributes withAggrPerformanceAttributes(AggrPerformanceAttributes value) {
    this.aggrPerformanceAttributes = value;
    return this;
  }

  @Element("aggr-raid-attributes")
  @Type("aggr-raid-attributes")
  @Optional
  public void setAggrRaidAttributes(AggrRaidAttributes value) {
    this.aggrRaidAttributes = value;
  }

  public AggrRaidAttributes getAggrRaidAttributes() {
    return aggrRaidAttributes;
  }

  public AggrAttributes withAggrRaidAttributes(AggrRaidAttributes value) {
    this.aggrRaidAttributes = value;
    return this;
  }

  @Element("aggr-snaplock-attributes")
  @Type("aggr-snaplock-attributes")
  @Optional
  public void setAggrSnaplockAttributes(AggrSnaplockAttributes value) {
    this.aggrSnaplockAttributes = value;
  }

  public AggrSnaplockAttributes getAggrSnaplockAttributes() {
    return aggrSnaplockAttributes;
  }

  public AggrAttributes withAggrSnaplockAttributes(AggrSnaplockAttributes value) {
    this.aggrSnaplockAttributes = value;
    return this;
  }

  @Element("aggr-snapmirror-attributes")
  @Type("aggr-snapmirror-attributes")
  @Optional
  public void setAggrSnapmirrorAttributes(AggrSnapmirrorAttributes value) {
    this.aggrSnapmirrorAttributes = value;
  }

  public AggrSnapmirrorAttributes getAggrSnapmirrorAttributes() {
    return aggrSnapmirrorAttributes;
  }

  public AggrAttributes withAggrSnapmirrorAttributes(AggrSnapmirrorAttributes value) {
    this.aggrSnapmirrorAttributes = value;
    return this;
  }

  @Element("aggr-snapshot-attributes")
  @Type("aggr-snapshot-attributes")
  @Optional
  public void setAggrSnapshotAttributes(AggrSnapshotAttributes value) {
    this.aggrSnapshotAttributes = value;
  }

  public AggrSnapshotAttributes getAggrSnapshotAttributes() {
    return aggrSnapshotAttributes;
  }

  public AggrAttributes withAggrSnapshotAttributes(AggrSnapshotAttributes value) {
    this.aggrSnapshotAttributes = value;
    return this;
  }

  @Element("aggr-space-attributes")
  @Type("aggr-space-attributes")
  @Optional
  public void setAggrSpaceAttributes(AggrSpaceAttributes value) {
    this.aggrSpaceAttributes = value;
  }

  public AggrSpaceAttributes getAggrSpaceAttributes() {
    return aggrSpaceAttributes;
  }

  public AggrAttributes withAggrSpaceAttributes(AggrSpaceAttributes value) {
    this.aggrSpaceAttributes = value;
    return this;
  }

  @Element("aggr-striping-attributes")
  @Type("aggr-striping-attributes")
  @Optional
  public void setAggrStripingAttributes(AggrStripingAttributes value) {
    this.aggrStripingAttributes = value;
  }

  public AggrStripingAttributes getAggrStripingAttributes() {
    return aggrStripingAttributes;
  }

  public AggrAttributes withAggrStripingAttributes(AggrStripingAttributes value) {
    this.aggrStripingAttributes = value;
    return this;
  }

  @Element("aggr-volume-count-attributes")
  @Type("aggr-volume-count-attributes")
  @Optional
  public void setAggrVolumeCountAttributes(AggrVolumeCountAttributes value) {
    this.aggrVolumeCountAttributes = value;
  }

  public AggrVolumeCountAttributes getAggrVolumeCountAttributes() {
    return aggrVolumeCountAttributes;
  }

  public AggrAttributes withAggrVolumeCountAttributes(AggrVolumeCountAttributes value) {
    this.aggrVolumeCountAttributes = value;
    return this;
  }

  @Element("aggr-wafliron-attributes")
  @Type("aggr-wafliron-attributes")
  @Optional
  public void setAggrWaflironAttributes(AggrWaflironAttributes value) {
    this.aggrWaflironAttributes = value;
  }

  public AggrWaflironAttributes getAggrWaflironAttributes() {
    return aggrWaflironAttributes;
  }

  public AggrAttributes withAggrWaflironAttributes(AggrWaflironAttributes value) {
    this.aggrWaflironAttributes = value;
    return this;
  }

  @Element("aggregate-name")
  @Type("string")
  @Optional
  public void setAggregateName(String value) {
    this.aggregateName = value;
  }

  public String getAggregateName() {
    return aggregateName;
  }

  public AggrAttributes withAggregateName(String value) {
    this.aggregateName = value;
    return this;
  }

  @Element("aggregate-uuid")
  @Type("string")
  @Optional
  public void setAggregateUuid(String value) {
    this.aggregateUuid = value;
  }

  public String getAggregateUuid() {
    return aggregateUuid;
  }

  public AggrAttributes withAggregateUuid(String value) {
    this.aggregateUuid = value;
    return this;
  }

  /**
   * The declared range is 0 to 99, yet the setter assigns any Integer, including null or 150,
   * without checking it.
   */
  @Element("autobalance-available-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "99")
  public void setAutobalanceAvailableThresholdPercent(Integer value) {
    this.autobalanceAvailableThresholdPercent = value;
  }

  public Integer getAutobalanceAvailableThresholdPercent() {
    return autobalanceAvailableThresholdPercent;
  }

  public AggrAttributes withAutobalanceAvailableThresholdPercent(Integer value) {
    this.autobalanceAvailableThresholdPercent = value;
    return this;
  }

  /**
   * The declared type is autobalance-aggregate-state, but the value is kept as a plain String, so
   * any text is accepted here.
   */
  @Element("autobalance-state")
  @Type("autobalance-aggregate-state")
  @Optional
  @Internable
  public void setAutobalanceState(String value) {
    this.autobalanceState = value;
  }

  public String getAutobalanceState() {
    return autobalanceState;
  }

  public AggrAttributes withAutobalanceState(String value) {
    this.autobalanceState = value;
    return this;
  }

  /**
   * Declared as integer yet held as Long, so counts past Integer.MAX_VALUE (2147483647) still fit.
   */
  @Element("autobalance-state-change-counter")
  @Type("integer")
  @Optional
  public void setAutobalanceStateChangeCounter(Long value) {
    this.autobalanceStateChangeCounter = value;
  }

  public Long getAutobalanceStateChangeCounter() {
    return autobalanceStateChangeCounter;
  }

  public AggrAttributes withAutobalanceStateChangeCounter(Long value) {
    this.autobalanceStateChangeCounter = value;
    return this;
  }

  /**
   * This range runs 1 to 100, one higher at both ends than the available-threshold range of 0 to
   * 99, and is likewise not checked in the setter.
   */
  @Element("autobalance-unbalanced-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setAutobalanceUnbalancedThresholdPercent(Integer value) {
    this.autobalanceUnbalancedThresholdPercent = value;
  }

  public Integer getAutobalanceUnbalancedThresholdPercent() {
    return autobalanceUnbalancedThresholdPercent;
  }

  public AggrAttributes withAutobalanceUnbalancedThresholdPercent(Integer value) {
    this.autobalanceUnbalancedThresholdPercent = value;
    return this;
  }

  /**
   * The element name carries an is- prefix that the Java property name drops; the same pattern
   * applies to the three flags below.
   */
  @Element("is-autobalance-eligible")
  @Type("boolean")
  @Optional
  public void setAutobalanceEligible(Boolean value) {
    this.autobalanceEligible = value;
  }

  /**
   * Returns the wrapper, so null means the flag was never set rather than false.
   */
  public Boolean isAutobalanceEligible() {
    return autobalanceEligible;
  }

  public AggrAttributes withAutobalanceEligible(Boolean value) {
    this.autobalanceEligible = value;
    return this;
  }

  @Element("is-cft-precommit")
  @Type("boolean")
  @Optional
  public void setCftPrecommit(Boolean value) {
    this.cftPrecommit = value;
  }

  public Boolean isCftPrecommit() {
    return cftPrecommit;
  }

  public AggrAttributes withCftPrecommit(Boolean value) {
    this.cftPrecommit = value;
    return this;
  }

  @Element("is-object-store-attach-eligible")
  @Type("boolean")
  @Optional
  public void setObjectStoreAttachEligible(Boolean value) {
    this.objectStoreAttachEligible = value;
  }

  public Boolean isObjectStoreAttachEligible() {
    return objectStoreAttachEligible;
  }

  public AggrAttributes withObjectStoreAttachEligible(Boolean value) {
    this.objectStoreAttachEligible = value;
    return this;
  }

  @Element("is-transition-out-of-space")
  @Type("boolean")
  @Optional
  public void setTransitionOutOfSpace(Boolean value) {
    this.transitionOutOfSpace = value;
  }

  public Boolean isTransitionOutOfSpace() {
    return transitionOutOfSpace;
  }

  public AggrAttributes withTransitionOutOfSpace(Boolean value) {
    this.transitionOutOfSpace = value;
    return this;
  }

  /**
   * The declared type is an array of node-name, mapped here to a List of String.
   */
  @Element("nodes")
  @Type("node-name[]")
  @Optional
  public void setNodes(List<String> nodes) {
    this.nodes = nodes;
  }

  /**
   * Returns the stored list itself, not a copy; adding to or removing from it changes this object,
   * including its equals and hashCode results.
   */
  public List<String> getNodes() {
    return nodes;
  }

  /**
   * Keeps the caller's list by reference, unlike the varargs overload below.
   */
  public AggrAttributes withNodes(List<String> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * Copies the varargs array into a new ArrayList; Arrays.asList alone would be fixed-size and
   * backed by the array, so the copy makes the result growable and detached from the array.
   * Calling withNodes() with no arguments stores an empty list, which equals treats as different
   * from null, while passing a null String[] throws NullPointerException.
   */
  public AggrAttributes withNodes(String... nodes) {
    this.nodes = new ArrayList<>(Arrays.asList(nodes));
    return this;
  }

  /**
   * Kept as a String like autobalanceState and marked internable; the type annotation here is
   * plain string.
   */
  @Element("striping-type")
  @Type("string")
  @Optional
  @Internable
  public void setStripingType(String value) {
    this.stripingType = value;
  }

  public String getStripingType() {
    return stripingType;
  }

  public AggrAttributes withStripingType(String value) {
    this.stripingType = value;
    return this;
  }

  /**
   * Field-by-field value equality; two instances built by the same chain of with-calls compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all 25 fields when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // The instanceof check also rejects null, and it lets a subclass instance compare equal to an
    // AggrAttributes with the same field values.
    if (!(o instanceof AggrAttributes)) {
      return false;
    }
    AggrAttributes rhs = ((AggrAttributes) o);
    // EqualsBuilder compares each pair null-safely with equals, so two nulls match and null versus
    // a value does not; nodes uses List.equals, so ["n1","n2"] and ["n2","n1"] are unequal.
    return new EqualsBuilder()
        .append(this.aggr64bitUpgradeAttributes, rhs.aggr64bitUpgradeAttributes)
        .append(this.aggrFsAttributes, rhs.aggrFsAttributes)
        .append(this.aggrInodeAttributes, rhs.aggrInodeAttributes)
        .append(this.aggrOwnershipAttributes, rhs.aggrOwnershipAttributes)
        .append(this.aggrPerformanceAttributes, rhs.aggrPerformanceAttributes)
        .append(this.aggrRaidAttributes, rhs.aggrRaidAttributes)
        .append(this.aggrSnaplockAttributes, rhs.aggrSnaplockAttributes)
        .append(this.aggrSnapmirrorAttributes, rhs.aggrSnapmirrorAttributes)
        .append(this.aggrSnapshotAttributes, rhs.aggrSnapshotAttributes)
        .append(this.aggrSpaceAttributes, rhs.aggrSpaceAttributes)
        .append(this.aggrStripingAttributes, rhs.aggrStripingAttributes)
        .append(this.aggrVolumeCountAttributes, rhs.aggrVolumeCountAttributes)
        .append(this.aggrWaflironAttributes, rhs.aggrWaflironAttributes)
        .append(this.aggregateName, rhs.aggregateName)
        .append(this.aggregateUuid, rhs.aggregateUuid)
        .append(this.autobalanceAvailableThresholdPercent, rhs.autobalanceAvailableThresholdPercent)
        .append(this.autobalanceState, rhs.autobalanceState)
        .append(this.autobalanceStateChangeCounter, rhs.autobalanceStateChangeCounter)
        .append(this.autobalanceUnbalancedThresholdPercent, rhs.autobalanceUnbalancedThresholdPercent)
        .append(this.autobalanceEligible, rhs.autobalanceEligible)
        .append(this.cftPrecommit, rhs.cftPrecommit)
        .append(this.objectStoreAttachEligible, rhs.objectStoreAttachEligible)
        .append(this.transitionOutOfSpace, rhs.transitionOutOfSpace)
        .append(this.nodes, rhs.nodes)
        .append(this.stripingType, rhs.stripingType)
        .isEquals();
  }

  /**
   * Covers exactly the fields that equals compares, in the same order, so equal objects get equal
   * hash codes; a new field must be added to both methods.
   */
  @Override
  public int hashCode() {
    // The hash is computed from mutable fields, so changing any property after the object is
    // placed in a HashSet or used as a HashMap key makes later lookups for it miss.
    return new HashCodeBuilder()
        .append(this.aggr64bitUpgradeAttributes)
        .append(this.aggrFsAttributes)
        .append(this.aggrInodeAttributes)
        .append(this.aggrOwnershipAttributes)
        .append(this.aggrPerformanceAttributes)
        .append(this.aggrRaidAttributes)
        .append(this.aggrSnaplockAttributes)
        .append(this.aggrSnapmirrorAttributes)
        .append(this.aggrSnapshotAttributes)
        .append(this.aggrSpaceAttributes)
        .append(this.aggrStripingAttributes)
        .append(this.aggrVolumeCountAttributes)
        .append(this.aggrWaflironAttributes)
        .append(this.aggregateName)
        .append(this.aggregateUuid)
        .append(this.autobalanceAvailableThresholdPercent)
        .append(this.autobalanceState)
        .append(this.autobalanceStateChangeCounter)
        .append(this.autobalanceUnbalancedThresholdPercent)
        .append(this.autobalanceEligible)
        .append(this.cftPrecommit)
        .append(this.objectStoreAttachEligible)
        .append(this.transitionOutOfSpace)
        .append(this.nodes)
        .append(this.stripingType)
        .toHashCode();
  }

}
