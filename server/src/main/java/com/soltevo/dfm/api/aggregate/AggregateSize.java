/*
 * Holds the space figures for one aggregate as a mutable, serializable bean mapped to the
 * "aggregate-size" typedef. Each field has a plain setter, a getter and a with-method that sets
 * the field and returns this, so values can be chained in one expression. The setters carry the
 * element name, type and allowed range as annotations and store the value unchanged, so this class
 * never checks the bounds itself. equals and hashCode walk all nine fields in the same order,
 * which keeps them consistent with each other.
 */
package com.soltevo.dfm.api.aggregate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggregate-size")
public class AggregateSize implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * All fields are boxed so that null can stand for an element that was never set. Only
   * size-available, size-total and size-used lack the Optional marker, yet nothing here stops them
   * from staying null.
   */
  private Integer dailyGrowthRate;
  private Long sizeAvailable;
  private Long sizeTotal;
  private Long sizeUsed;
  /**
   * This is the only field whose declared range goes below zero, from -2^44-1 to 2^44-1, so a
   * negative value is within bounds here but not for any other field.
   */
  private Long sizeUsedPerDay;
  private Long snapshotReserveAvail;
  private Long snapshotReserveTotal;
  private Long snapshotReserveUsed;
  private Long spaceTotalCommitted;

  /**
   * The 0 to 100 range is declared on the annotation only; the setter stores any Integer,
   * including null or values outside it.
   */
  @Element("daily-growth-rate")
  @Type("integer")
  @Optional
  @Range(min="0",max="100")
  public void setDailyGrowthRate(Integer dailyGrowthRate) {
    this.dailyGrowthRate = dailyGrowthRate;
  }
  public Integer getDailyGrowthRate() {
    return this.dailyGrowthRate;
  }
  /**
   * Returns this instance, not a copy. So new
   * AggregateSize().withSizeTotal(100L).withSizeUsed(40L) yields one object holding both values.
   * Every other with-method in the class follows the same pattern.
   */
  public AggregateSize withDailyGrowthRate(Integer dailyGrowthRate) {
    this.dailyGrowthRate = dailyGrowthRate;
    return this;
  }

  @Element("size-available")
  @Type("integer")
  @Range(min="0",max="2^63-1")
  public void setSizeAvailable(Long sizeAvailable) {
    this.sizeAvailable = sizeAvailable;
  }
  public Long getSizeAvailable() {
    return this.sizeAvailable;
  }
  public AggregateSize withSizeAvailable(Long sizeAvailable) {
    this.sizeAvailable = sizeAvailable;
    return this;
  }

  @Element("size-total")
  @Type("integer")
  @Range(min="0",max="2^63-1")
  public void setSizeTotal(Long sizeTotal) {
    this.sizeTotal = sizeTotal;
  }
  public Long getSizeTotal() {
    return this.sizeTotal;
  }
  public AggregateSize withSizeTotal(Long sizeTotal) {
    this.sizeTotal = sizeTotal;
    return this;
  }

  @Element("size-used")
  @Type("integer")
  @Range(min="0",max="2^63-1")
  public void setSizeUsed(Long sizeUsed) {
    this.sizeUsed = sizeUsed;
  }
  public Long getSizeUsed() {
    return this.sizeUsed;
  }
  public AggregateSize withSizeUsed(Long sizeUsed) {
    this.sizeUsed = sizeUsed;
    return this;
  }

  @Element("size-used-per-day")
  @Type("integer")
  @Optional
  @Range(min="-2^44-1",max="2^44-1")
  public void setSizeUsedPerDay(Long sizeUsedPerDay) {
    this.sizeUsedPerDay = sizeUsedPerDay;
  }
  public Long getSizeUsedPerDay() {
    return this.sizeUsedPerDay;
  }
  public AggregateSize withSizeUsedPerDay(Long sizeUsedPerDay) {
    this.sizeUsedPerDay = sizeUsedPerDay;
    return this;
  }

  @Element("snapshot-reserve-avail")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^63-1")
  public void setSnapshotReserveAvail(Long snapshotReserveAvail) {
    this.snapshotReserveAvail = snapshotReserveAvail;
  }
  public Long getSnapshotReserveAvail() {
    return this.snapshotReserveAvail;
  }
  public AggregateSize withSnapshotReserveAvail(Long snapshotReserveAvail) {
    this.snapshotReserveAvail = snapshotReserveAvail;
    return this;
  }

  @Element("snapshot-reserve-total")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^63-1")
  public void setSnapshotReserveTotal(Long snapshotReserveTotal) {
    this.snapshotReserveTotal = snapshotReserveTotal;
  }
  public Long getSnapshotReserveTotal() {
    return this.snapshotReserveTotal;
  }
  public AggregateSize withSnapshotReserveTotal(Long snapshotReserveTotal) {
    this.snapshotReserveTotal = snapshotReserveTotal;
    return this;
  }

  @Element("snapshot-reserve-used")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^63-1")
  public void setSnapshotReserveUsed(Long snapshotReserveUsed) {
    this.snapshotReserveUsed = snapshotReserveUsed;
  }
  public Long getSnapshotReserveUsed() {
    return this.snapshotReserveUsed;
  }
  public AggregateSize withSnapshotReserveUsed(Long snapshotReserveUsed) {
    this.snapshotReserveUsed = snapshotReserveUsed;
    return this;
  }

  @Element("space-total-committed")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^63-1")
  public void setSpaceTotalCommitted(Long spaceTotalCommitted) {
    this.spaceTotalCommitted = spaceTotalCommitted;
  }
  public Long getSpaceTotalCommitted() {
    return this.spaceTotalCommitted;
  }
  public AggregateSize withSpaceTotalCommitted(Long spaceTotalCommitted) {
    this.spaceTotalCommitted = spaceTotalCommitted;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check skips field comparison. instanceof also rejects null and accepts subclass
    // instances.
    if(obj == this) return true;
    if(!(obj instanceof AggregateSize)) return false;
    AggregateSize that = (AggregateSize) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal. Two fresh
    // instances with nothing set are therefore equal, while a sizeUsed of 5L against a null
    // sizeUsed makes them unequal.
    return new EqualsBuilder().append(this.dailyGrowthRate, that.dailyGrowthRate).append(this.sizeAvailable, that.sizeAvailable).append(this.sizeTotal, that.sizeTotal).append(this.sizeUsed, that.sizeUsed).append(this.sizeUsedPerDay, that.sizeUsedPerDay).append(this.snapshotReserveAvail, that.snapshotReserveAvail).append(this.snapshotReserveTotal, that.snapshotReserveTotal).append(this.snapshotReserveUsed, that.snapshotReserveUsed).append(this.spaceTotalCommitted, that.spaceTotalCommitted).isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so equal objects hash alike. Because
    // every field is mutable, changing one after the object is used as a key in a hash-based set
    // or map leaves it filed under its old hash.
    return new HashCodeBuilder().append(this.dailyGrowthRate).append(this.sizeAvailable).append(this.sizeTotal).append(this.sizeUsed).append(this.sizeUsedPerDay).append(this.snapshotReserveAvail).append(this.snapshotReserveTotal).append(this.snapshotReserveUsed).append(this.spaceTotalCommitted).toHashCode();
  }
}
