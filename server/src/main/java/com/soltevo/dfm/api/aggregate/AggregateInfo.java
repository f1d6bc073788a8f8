/*
 * Holds one aggregate's reported properties as a mutable bean. The properties are names, resource
 * keys for the aggregate, its cluster and its node, size and volume-move sub-objects, state and
 * status strings, space-savings counters and several boolean flags. Each property has a plain
 * setter, a getter and a with-method that sets the field and returns the same instance, so calls
 * can be chained. The annotations on each setter carry an element name and a declared type, and
 * some add optional, internable or range markers; no code in this class checks any of them. equals
 * and hashCode both use every instance field in one fixed order.
 */
package com.soltevo.dfm.api.aggregate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class is Serializable, so writing an instance out also needs each non-null field value, such
 * as the ResourceKey and sub-object fields, to be serializable.
 */
@Typedef(value="aggregate-info")
public class AggregateInfo implements Serializable {
  
  /**
   * Fixed stream version id; if it is changed, streams written under the other id fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Every field starts null and stays null until its setter or with-method runs, so any getter,
   * including the Boolean and numeric ones, can return null.
   */
  private AggrVolumeMoveInfo aggrVolumeMoveInfo;
  @Element(value="aggr-volume-move-info") @Type(value = "aggr-volume-move-info")
  public void setAggrVolumeMoveInfo(AggrVolumeMoveInfo param) {
    this.aggrVolumeMoveInfo = param;
  }
  public AggrVolumeMoveInfo getAggrVolumeMoveInfo() {
    return this.aggrVolumeMoveInfo;
  }
  /**
   * Sets the same field as the setter and returns this instance rather than a copy, so new
   * AggregateInfo().withAggregateName("a").withClusterName("c") builds up a single object.
   */
  public AggregateInfo withAggrVolumeMoveInfo(AggrVolumeMoveInfo param) {
    this.aggrVolumeMoveInfo = param;
    return this;
  }

  private String aggregateName;
  @Element(value="aggregate-name") @Type(value = "string")
  public void setAggregateName(String param) {
    this.aggregateName = param;
  }
  public String getAggregateName() {
    return this.aggregateName;
  }
  public AggregateInfo withAggregateName(String param) {
    this.aggregateName = param;
    return this;
  }

  /**
   * The aggregate, its cluster node and its cluster each have their own resource key field, and
   * equality compares them with ResourceKey's own equals.
   */
  private ResourceKey aggregateResourceKey;
  @Element(value="aggregate-resource-key") @Type(value = "resource-key")
  public void setAggregateResourceKey(ResourceKey param) {
    this.aggregateResourceKey = param;
  }
  public ResourceKey getAggregateResourceKey() {
    return this.aggregateResourceKey;
  }
  public AggregateInfo withAggregateResourceKey(ResourceKey param) {
    this.aggregateResourceKey = param;
    return this;
  }

  private AggregateSize aggregateSize;
  @Element(value="aggregate-size") @Type(value = "aggregate-size")
  public void setAggregateSize(AggregateSize param) {
    this.aggregateSize = param;
  }
  public AggregateSize getAggregateSize() {
    return this.aggregateSize;
  }
  public AggregateInfo withAggregateSize(AggregateSize param) {
    this.aggregateSize = param;
    return this;
  }

  /**
   * Marked optional, as are only the raid type and time-to-full; nothing in this class rejects
   * null for the properties without the marker either.
   */
  private String aggregateSnaplockType;
  @Optional()
  @Internable()
  @Element(value="aggregate-snaplock-type") @Type(value = "string")
  public void setAggregateSnaplockType(String param) {
    this.aggregateSnaplockType = param;
  }
  public String getAggregateSnaplockType() {
    return this.aggregateSnaplockType;
  }
  public AggregateInfo withAggregateSnaplockType(String param) {
    this.aggregateSnaplockType = param;
    return this;
  }

  /**
   * Declared as object-space-status but kept as a plain String, so the setter accepts any text and
   * checks it against no set of values.
   */
  private String aggregateSpaceStatus;
  @Element(value="aggregate-space-status") @Type(value = "object-space-status")
  public void setAggregateSpaceStatus(String param) {
    this.aggregateSpaceStatus = param;
  }
  public String getAggregateSpaceStatus() {
    return this.aggregateSpaceStatus;
  }
  public AggregateInfo withAggregateSpaceStatus(String param) {
    this.aggregateSpaceStatus = param;
    return this;
  }

  private String aggregateState;
  @Element(value="aggregate-state") @Type(value = "string")
  @Internable()
  public void setAggregateState(String param) {
    this.aggregateState = param;
  }
  public String getAggregateState() {
    return this.aggregateState;
  }
  public AggregateInfo withAggregateState(String param) {
    this.aggregateState = param;
    return this;
  }

  /**
   * Like the space status, the declared obj-status and file-system-block-type types here and below
   * are held as unchecked Strings.
   */
  private String aggregateStatus;
  @Element(value="aggregate-status") @Type(value = "obj-status")
  public void setAggregateStatus(String param) {
    this.aggregateStatus = param;
  }
  public String getAggregateStatus() {
    return this.aggregateStatus;
  }
  public AggregateInfo withAggregateStatus(String param) {
    this.aggregateStatus = param;
    return this;
  }

  private String blockType;
  @Element(value="block-type") @Type(value = "file-system-block-type")
  public void setBlockType(String param) {
    this.blockType = param;
  }
  public String getBlockType() {
    return this.blockType;
  }
  public AggregateInfo withBlockType(String param) {
    this.blockType = param;
    return this;
  }

  private String clusterName;
  @Element(value="cluster-name") @Type(value = "string")
  public void setClusterName(String param) {
    this.clusterName = param;
  }
  public String getClusterName() {
    return this.clusterName;
  }
  public AggregateInfo withClusterName(String param) {
    this.clusterName = param;
    return this;
  }

  private String clusterNodeName;
  @Element(value="cluster-node-name") @Type(value = "string")
  public void setClusterNodeName(String param) {
    this.clusterNodeName = param;
  }
  public String getClusterNodeName() {
    return this.clusterNodeName;
  }
  public AggregateInfo withClusterNodeName(String param) {
    this.clusterNodeName = param;
    return this;
  }

  private ResourceKey clusterNodeResourceKey;
  @Element(value="cluster-node-resource-key") @Type(value = "resource-key")
  public void setClusterNodeResourceKey(ResourceKey param) {
    this.clusterNodeResourceKey = param;
  }
  public ResourceKey getClusterNodeResourceKey() {
    return this.clusterNodeResourceKey;
  }
  public AggregateInfo withClusterNodeResourceKey(ResourceKey param) {
    this.clusterNodeResourceKey = param;
    return this;
  }

  private ResourceKey clusterResourceKey;
  @Element(value="cluster-resource-key") @Type(value = "resource-key")
  public void setClusterResourceKey(ResourceKey param) {
    this.clusterResourceKey = param;
  }
  public ResourceKey getClusterResourceKey() {
    return this.clusterResourceKey;
  }
  public AggregateInfo withClusterResourceKey(ResourceKey param) {
    this.clusterResourceKey = param;
    return this;
  }

  /**
   * The range declares a minimum of 0 and a maximum of 2^63-1, the largest value a Java long
   * holds, but the setter stores negatives and null unchanged.
   */
  private Long compressionSpaceSavings;
  @Element(value="compression-space-savings") @Type(value = "integer")
  @Range(min="0", max="2^63-1")
  public void setCompressionSpaceSavings(Long param) {
    this.compressionSpaceSavings = param;
  }
  public Long getCompressionSpaceSavings() {
    return this.compressionSpaceSavings;
  }
  public AggregateInfo withCompressionSpaceSavings(Long param) {
    this.compressionSpaceSavings = param;
    return this;
  }

  private Long dedupeSpaceSavings;
  @Element(value="dedupe-space-savings") @Type(value = "integer")
  @Range(min="0", max="2^63-1")
  public void setDedupeSpaceSavings(Long param) {
    this.dedupeSpaceSavings = param;
  }
  public Long getDedupeSpaceSavings() {
    return this.dedupeSpaceSavings;
  }
  public AggregateInfo withDedupeSpaceSavings(Long param) {
    this.dedupeSpaceSavings = param;
    return this;
  }

  private Boolean hasLocalRoot;
  @Element(value="has-local-root") @Type(value = "boolean")
  public void setHasLocalRoot(Boolean param) {
    this.hasLocalRoot = param;
  }
  /**
   * Boolean getters use the is prefix but return the wrapper, so for a flag that was never set, if
   * (info.isHasLocalRoot()) unboxes null and throws NullPointerException.
   */
  public Boolean isHasLocalRoot() {
    return this.hasLocalRoot;
  }
  public AggregateInfo withHasLocalRoot(Boolean param) {
    this.hasLocalRoot = param;
    return this;
  }

  private Boolean hasPartnerRoot;
  @Element(value="has-partner-root") @Type(value = "boolean")
  public void setHasPartnerRoot(Boolean param) {
    this.hasPartnerRoot = param;
  }
  public Boolean isHasPartnerRoot() {
    return this.hasPartnerRoot;
  }
  public AggregateInfo withHasPartnerRoot(Boolean param) {
    this.hasPartnerRoot = param;
    return this;
  }

  private Long hybridCacheSizeTotal;
  @Element(value="hybrid-cache-size-total") @Type(value = "integer")
  @Range(min="0", max="2^63-1")
  public void setHybridCacheSizeTotal(Long param) {
    this.hybridCacheSizeTotal = param;
  }
  public Long getHybridCacheSizeTotal() {
    return this.hybridCacheSizeTotal;
  }
  public AggregateInfo withHybridCacheSizeTotal(Long param) {
    this.hybridCacheSizeTotal = param;
    return this;
  }

  private Boolean cftPrecommit;
  @Element(value="is-cft-precommit") @Type(value = "boolean")
  public void setCftPrecommit(Boolean param) {
    this.cftPrecommit = param;
  }
  public Boolean isCftPrecommit() {
    return this.cftPrecommit;
  }
  public AggregateInfo withCftPrecommit(Boolean param) {
    this.cftPrecommit = param;
    return this;
  }

  private Boolean hybrid;
  @Element(value="is-hybrid") @Type(value = "boolean")
  public void setHybrid(Boolean param) {
    this.hybrid = param;
  }
  public Boolean isHybrid() {
    return this.hybrid;
  }
  public AggregateInfo withHybrid(Boolean param) {
    this.hybrid = param;
    return this;
  }

  private Boolean hybridEnabled;
  @Element(value="is-hybrid-enabled") @Type(value = "boolean")
  public void setHybridEnabled(Boolean param) {
    this.hybridEnabled = param;
  }
  public Boolean isHybridEnabled() {
    return this.hybridEnabled;
  }
  public AggregateInfo withHybridEnabled(Boolean param) {
    this.hybridEnabled = param;
    return this;
  }

  private String raidType;
  @Optional()
  @Internable()
  @Element(value="raid-type") @Type(value = "string")
  public void setRaidType(String param) {
    this.raidType = param;
  }
  public String getRaidType() {
    return this.raidType;
  }
  public AggregateInfo withRaidType(String param) {
    this.raidType = param;
    return this;
  }

  /**
   * Optional, with a declared range of 0 to 31536000 that this Integer setter does not enforce;
   * values outside it are stored as given.
   */
  private Integer timeToFull;
  @Optional()
  @Element(value="time-to-full") @Type(value = "integer")
  @Range(min="0", max="31536000")
  public void setTimeToFull(Integer param) {
    this.timeToFull = param;
  }
  public Integer getTimeToFull() {
    return this.timeToFull;
  }
  public AggregateInfo withTimeToFull(Integer param) {
    this.timeToFull = param;
    return this;
  }

  /**
   * Two instances are equal when all 23 instance fields match under their own equals, with two
   * nulls counting as a match; the static serialVersionUID takes no part.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // A null argument fails this check and returns false; because instanceof also admits
    // subclasses, a subclass instance with equal fields compares equal.
    if (!(obj instanceof AggregateInfo))
      return false;
    
    AggregateInfo rhs = (AggregateInfo) obj;
    // EqualsBuilder stops comparing after the first differing pair, so the order of the appends
    // affects only speed, not the result.
    return new EqualsBuilder()
      .append(this.aggrVolumeMoveInfo, rhs.aggrVolumeMoveInfo)
      .append(this.aggregateName, rhs.aggregateName)
      .append(this.aggregateResourceKey, rhs.aggregateResourceKey)
      .append(this.aggregateSize, rhs.aggregateSize)
      .append(this.aggregateSnaplockType, rhs.aggregateSnaplockType)
      .append(this.aggregateSpaceStatus, rhs.aggregateSpaceStatus)
      .append(this.aggregateState, rhs.aggregateState)
      .append(this.aggregateStatus, rhs.aggregateStatus)
      .append(this.blockType, rhs.blockType)
      .append(this.clusterName, rhs.clusterName)
      .append(this.clusterNodeName, rhs.clusterNodeName)
      .append(this.clusterNodeResourceKey, rhs.clusterNodeResourceKey)
      .append(this.clusterResourceKey, rhs.clusterResourceKey)
      .append(this.compressionSpaceSavings, rhs.compressionSpaceSavings)
      .append(this.dedupeSpaceSavings, rhs.dedupeSpaceSavings)
      .append(this.hasLocalRoot, rhs.hasLocalRoot)
      .append(this.hasPartnerRoot, rhs.hasPartnerRoot)
      .append(this.hybridCacheSizeTotal, rhs.hybridCacheSizeTotal)
      .append(this.cftPrecommit, rhs.cftPrecommit)
      .append(this.hybrid, rhs.hybrid)
      .append(this.hybridEnabled, rhs.hybridEnabled)
      .append(this.raidType, rhs.raidType)
      .append(this.timeToFull, rhs.timeToFull)
      .isEquals();
  }
 
  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals, so equal instances always get equal
    // codes, and a field added to one method must be added to the other. Every field is mutable,
    // so an instance used as a hash key must not be changed while it is stored.
    return new HashCodeBuilder()
      .append(aggrVolumeMoveInfo)
      .append(aggregateName)
      .append(aggregateResourceKey)
      .append(aggregateSize)
      .append(aggregateSnaplockType)
      .append(aggregateSpaceStatus)
      .append(aggregateState)
      .append(aggregateStatus)
      .append(blockType)
      .append(clusterName)
      .append(clusterNodeName)
      .append(clusterNodeResourceKey)
      .append(clusterResourceKey)
      .append(compressionSpaceSavings)
      .append(dedupeSpaceSavings)
      .append(hasLocalRoot)
      .append(hasPartnerRoot)
      .append(hybridCacheSizeTotal)
      .append(cftPrecommit)
      .append(hybrid)
      .append(hybridEnabled)
      .append(raidType)
      .append(timeToFull)
      .toHashCode();
  }
}
