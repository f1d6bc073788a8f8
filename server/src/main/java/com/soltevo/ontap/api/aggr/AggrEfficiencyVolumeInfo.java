/*
 * Holds six optional volume efficiency figures: compression, efficiency and volumeVbnZeroSaved
 * savings, logical and physical used amounts as Longs, and a data-reduction ratio as a string.
 * Every property follows the same pattern of annotated setter, getter and a with-method that
 * returns this. All three write one shared field, so mixing them on one instance simply
 * overwrites. No figure is derived from another; for example, the saved amounts are not computed
 * from logical minus physical. equals and hashCode include all six fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-efficiency-volume-info")
public class AggrEfficiencyVolumeInfo implements Serializable {

  /**
   * This fixed id keeps serialized instances compatible while the field set is unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null marks an absent element, while zero is a real reported value, so test for null before
   * unboxing.
   */
  private Long volumeCompressionSaved;

  @Element("volume-compression-saved")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setVolumeCompressionSaved(Long volumeCompressionSaved) {
    this.volumeCompressionSaved = volumeCompressionSaved;
  }
    public Long getVolumeCompressionSaved() {
    return this.volumeCompressionSaved;
  }

  /**
   * Returns this so a value can be built in one chain, e.g.
   * withVolumeLogicalUsed(100L).withVolumePhysicalUsed(40L) leaves both fields set on the same
   * instance.
   */
  public AggrEfficiencyVolumeInfo withVolumeCompressionSaved(
      Long volumeCompressionSaved) {
    this.volumeCompressionSaved = volumeCompressionSaved;
    return this;
  }

  /**
   * The ratio is stored as given, with no parsing and no Range, and equality on it is exact string
   * equality.
   */
  private String volumeDataReductionStorageEfficiencyRatio;

  @Element("volume-data-reduction-storage-efficiency-ratio")
  @Type("string")
  @Optional
  public void setVolumeDataReductionStorageEfficiencyRatio(
      String volumeDataReductionStorageEfficiencyRatio) {
    this.volumeDataReductionStorageEfficiencyRatio = volumeDataReductionStorageEfficiencyRatio;
  }
    public String getVolumeDataReductionStorageEfficiencyRatio() {
    return this.volumeDataReductionStorageEfficiencyRatio;
  }

  public AggrEfficiencyVolumeInfo withVolumeDataReductionStorageEfficiencyRatio(
      String volumeDataReductionStorageEfficiencyRatio) {
    this.volumeDataReductionStorageEfficiencyRatio = volumeDataReductionStorageEfficiencyRatio;
    return this;
  }

  private Long volumeEfficiencySaved;

  @Element("volume-efficiency-saved")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setVolumeEfficiencySaved(Long volumeEfficiencySaved) {
    this.volumeEfficiencySaved = volumeEfficiencySaved;
  }
    public Long getVolumeEfficiencySaved() {
    return this.volumeEfficiencySaved;
  }

  public AggrEfficiencyVolumeInfo withVolumeEfficiencySaved(
      Long volumeEfficiencySaved) {
    this.volumeEfficiencySaved = volumeEfficiencySaved;
    return this;
  }

  private Long volumeLogicalUsed;

  @Element("volume-logical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setVolumeLogicalUsed(Long volumeLogicalUsed) {
    this.volumeLogicalUsed = volumeLogicalUsed;
  }
    public Long getVolumeLogicalUsed() {
    return this.volumeLogicalUsed;
  }

  public AggrEfficiencyVolumeInfo withVolumeLogicalUsed(
      Long volumeLogicalUsed) {
    this.volumeLogicalUsed = volumeLogicalUsed;
    return this;
  }

  private Long volumePhysicalUsed;

  @Element("volume-physical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setVolumePhysicalUsed(Long volumePhysicalUsed) {
    this.volumePhysicalUsed = volumePhysicalUsed;
  }
    public Long getVolumePhysicalUsed() {
    return this.volumePhysicalUsed;
  }

  public AggrEfficiencyVolumeInfo withVolumePhysicalUsed(
      Long volumePhysicalUsed) {
    this.volumePhysicalUsed = volumePhysicalUsed;
    return this;
  }

  /**
   * Like the other counts, its declared range of 0 to 2^63-1 is the whole non-negative Long range,
   * and the setter does no check of its own.
   */
  private Long volumeVbnZeroSaved;

  @Element("volume-vbn-zero-saved")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setVolumeVbnZeroSaved(Long volumeVbnZeroSaved) {
    this.volumeVbnZeroSaved = volumeVbnZeroSaved;
  }
    public Long getVolumeVbnZeroSaved() {
    return this.volumeVbnZeroSaved;
  }

  public AggrEfficiencyVolumeInfo withVolumeVbnZeroSaved(
      Long volumeVbnZeroSaved) {
    this.volumeVbnZeroSaved = volumeVbnZeroSaved;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // instanceof rejects null and other types, and lets a subclass compare equal on matching
    // fields.
    if (!(obj instanceof AggrEfficiencyVolumeInfo)) return false;
    AggrEfficiencyVolumeInfo that = (AggrEfficiencyVolumeInfo) obj;
    // Each of the six pairs is compared with equals, and a pair where both sides are null counts
    // as equal.
    return new EqualsBuilder()
            .append(this.volumeCompressionSaved, that.volumeCompressionSaved)
            .append(this.volumeDataReductionStorageEfficiencyRatio, that.volumeDataReductionStorageEfficiencyRatio)
            .append(this.volumeEfficiencySaved, that.volumeEfficiencySaved)
            .append(this.volumeLogicalUsed, that.volumeLogicalUsed)
            .append(this.volumePhysicalUsed, that.volumePhysicalUsed)
            .append(this.volumeVbnZeroSaved, that.volumeVbnZeroSaved)
            .isEquals();
  }
  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal instances give equal hashes; add any new field
    // to both methods.
    return new HashCodeBuilder()
            .append(this.volumeCompressionSaved)
            .append(this.volumeDataReductionStorageEfficiencyRatio)
            .append(this.volumeEfficiencySaved)
            .append(this.volumeLogicalUsed)
            .append(this.volumePhysicalUsed)
            .append(this.volumeVbnZeroSaved)
            .toHashCode();
  }
}
