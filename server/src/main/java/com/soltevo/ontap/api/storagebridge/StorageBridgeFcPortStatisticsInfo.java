/*
 * Holds one snapshot of counters for a storage bridge FC port: an index plus eleven optional
 * counters, all Long and each declared in the range 0..2^32-1. Every value has its own setter with
 * wire annotations, a getter and a chaining with-method. equals and hashCode both walk the twelve
 * fields in the same order, so the two stay consistent.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-bridge-fc-port-statistics-info")

public class StorageBridgeFcPortStatisticsInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null when the element is absent. Long rather than Integer lets the declared maximum 4294967295
   * fit.
   */
  private Long index;

  @Element("index")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setIndex(Long index) {
    this.index = index;
  }
  public Long getIndex() {
    return index;
  }
  /**
   * Mutates this instance and returns it, e.g. new
   * StorageBridgeFcPortStatisticsInfo().withIndex(0L).withLipCount(3L) yields one object with two
   * fields set and the rest null.
   */
  public StorageBridgeFcPortStatisticsInfo withIndex(Long index) {
    this.index = index;
    return this;
  }

  /**
   * A null count means the element was not supplied, which differs from a count of 0. Callers
   * summing counters must handle null before unboxing.
   */
  private Long invalidCrcCount;

  @Element("invalid-crc-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setInvalidCrcCount(Long invalidCrcCount) {
    this.invalidCrcCount = invalidCrcCount;
  }
  public Long getInvalidCrcCount() {
    return invalidCrcCount;
  }
  public StorageBridgeFcPortStatisticsInfo withInvalidCrcCount(Long invalidCrcCount) {
    this.invalidCrcCount = invalidCrcCount;
    return this;
  }

  /**
   * Same convention as the other counters: null means absent, otherwise a value in 0..2^32-1.
   */
  private Long invalidPrimitiveCount;

  @Element("invalid-primitive-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setInvalidPrimitiveCount(Long invalidPrimitiveCount) {
    this.invalidPrimitiveCount = invalidPrimitiveCount;
  }
  public Long getInvalidPrimitiveCount() {
    return invalidPrimitiveCount;
  }
  public StorageBridgeFcPortStatisticsInfo withInvalidPrimitiveCount(Long invalidPrimitiveCount) {
    this.invalidPrimitiveCount = invalidPrimitiveCount;
    return this;
  }

  /**
   * Null means absent. Unboxing a null Long, e.g. long n = getInvalidTxwordCount(), throws
   * NullPointerException.
   */
  private Long invalidTxwordCount;

  @Element("invalid-txword-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setInvalidTxwordCount(Long invalidTxwordCount) {
    this.invalidTxwordCount = invalidTxwordCount;
  }
  public Long getInvalidTxwordCount() {
    return invalidTxwordCount;
  }
  public StorageBridgeFcPortStatisticsInfo withInvalidTxwordCount(Long invalidTxwordCount) {
    this.invalidTxwordCount = invalidTxwordCount;
    return this;
  }

  /**
   * Optional counter in the declared 0..2^32-1 range; null when absent.
   */
  private Long linkFailuresCount;

  @Element("link-failures-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setLinkFailuresCount(Long linkFailuresCount) {
    this.linkFailuresCount = linkFailuresCount;
  }
  public Long getLinkFailuresCount() {
    return linkFailuresCount;
  }
  public StorageBridgeFcPortStatisticsInfo withLinkFailuresCount(Long linkFailuresCount) {
    this.linkFailuresCount = linkFailuresCount;
    return this;
  }

  /**
   * Optional counter stored as a Long. The name is kept as it appears in the element name
   * lip-count.
   */
  private Long lipCount;

  @Element("lip-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setLipCount(Long lipCount) {
    this.lipCount = lipCount;
  }
  public Long getLipCount() {
    return lipCount;
  }
  public StorageBridgeFcPortStatisticsInfo withLipCount(Long lipCount) {
    this.lipCount = lipCount;
    return this;
  }

  /**
   * Optional counter mapped to the element nos-count; null when absent.
   */
  private Long nosCount;

  @Element("nos-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setNosCount(Long nosCount) {
    this.nosCount = nosCount;
  }
  public Long getNosCount() {
    return nosCount;
  }
  public StorageBridgeFcPortStatisticsInfo withNosCount(Long nosCount) {
    this.nosCount = nosCount;
    return this;
  }

  /**
   * Declared like the other counters with an upper bound of 2^32-1 = 4294967295, so a Long is
   * needed to hold it.
   */
  private Long rxWordsCount;

  @Element("rx-words-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setRxWordsCount(Long rxWordsCount) {
    this.rxWordsCount = rxWordsCount;
  }
  public Long getRxWordsCount() {
    return rxWordsCount;
  }
  public StorageBridgeFcPortStatisticsInfo withRxWordsCount(Long rxWordsCount) {
    this.rxWordsCount = rxWordsCount;
    return this;
  }

  /**
   * Optional counter; null is kept distinct from zero.
   */
  private Long signalLossCount;

  @Element("signal-loss-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setSignalLossCount(Long signalLossCount) {
    this.signalLossCount = signalLossCount;
  }
  public Long getSignalLossCount() {
    return signalLossCount;
  }
  public StorageBridgeFcPortStatisticsInfo withSignalLossCount(Long signalLossCount) {
    this.signalLossCount = signalLossCount;
    return this;
  }

  /**
   * Optional counter mapped to the element sync-losses-count, range 0..2^32-1.
   */
  private Long syncLossesCount;

  @Element("sync-losses-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setSyncLossesCount(Long syncLossesCount) {
    this.syncLossesCount = syncLossesCount;
  }
  public Long getSyncLossesCount() {
    return syncLossesCount;
  }
  public StorageBridgeFcPortStatisticsInfo withSyncLossesCount(Long syncLossesCount) {
    this.syncLossesCount = syncLossesCount;
    return this;
  }

  /**
   * The class states no unit for this value. Only the integer type and the 0..2^32-1 range are
   * declared.
   */
  private Long timeSinceReset;

  @Element("time-since-reset")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setTimeSinceReset(Long timeSinceReset) {
    this.timeSinceReset = timeSinceReset;
  }
  public Long getTimeSinceReset() {
    return timeSinceReset;
  }
  public StorageBridgeFcPortStatisticsInfo withTimeSinceReset(Long timeSinceReset) {
    this.timeSinceReset = timeSinceReset;
    return this;
  }

  /**
   * Optional counter paired with rxWordsCount by name. Neither is derived from the other here.
   */
  private Long txWordsCount;

  @Element("tx-words-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setTxWordsCount(Long txWordsCount) {
    this.txWordsCount = txWordsCount;
  }
  public Long getTxWordsCount() {
    return txWordsCount;
  }
  public StorageBridgeFcPortStatisticsInfo withTxWordsCount(Long txWordsCount) {
    this.txWordsCount = txWordsCount;
    return this;
  }

  /**
   * Compares all twelve fields null-safely. A single difference, e.g. lipCount 3 versus 4, makes
   * the whole result false even when the other eleven match.
   */
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageBridgeFcPortStatisticsInfo)) {
      return false;
    }
    StorageBridgeFcPortStatisticsInfo rhs = ((StorageBridgeFcPortStatisticsInfo) obj);
    return new EqualsBuilder()
      .append(index, rhs.index)
      .append(invalidCrcCount, rhs.invalidCrcCount)
      .append(invalidPrimitiveCount, rhs.invalidPrimitiveCount)
      .append(invalidTxwordCount, rhs.invalidTxwordCount)
      .append(linkFailuresCount, rhs.linkFailuresCount)
      .append(lipCount, rhs.lipCount)
      .append(nosCount, rhs.nosCount)
      .append(rxWordsCount, rhs.rxWordsCount)
      .append(signalLossCount, rhs.signalLossCount)
      .append(syncLossesCount, rhs.syncLossesCount)
      .append(timeSinceReset, rhs.timeSinceReset)
      .append(txWordsCount, rhs.txWordsCount)
      .isEquals();
  }

  /**
   * Appends the same twelve fields in the same order as equals. Any field added to the class must
   * go into both methods.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(index)
      .append(invalidCrcCount)
      .append(invalidPrimitiveCount)
      .append(invalidTxwordCount)
      .append(linkFailuresCount)
      .append(lipCount)
      .append(nosCount)
      .append(rxWordsCount)
      .append(signalLossCount)
      .append(syncLossesCount)
      .append(timeSinceReset)
      .append(txWordsCount)
      .toHashCode();
  }

}
