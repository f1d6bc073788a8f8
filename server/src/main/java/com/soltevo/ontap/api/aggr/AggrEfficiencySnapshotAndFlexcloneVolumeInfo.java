/*
 * Holds five optional usage figures declared under the
 * aggr-efficiency-snapshot-and-flexclone-volume-info typedef: logical and physical used amounts
 * for snapshots and for flexclone volumes, plus a data-reduction ratio kept as text. Each property
 * has one field, an annotated setter that declares its element name and type, a getter, and a
 * with-method that writes the same field and returns this so calls can be chained. The class
 * computes and checks nothing, and unset values stay null. equals and hashCode both cover all five
 * fields, so an instance held in a hash-based set or map should not be changed while it is there.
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

@Typedef("aggr-efficiency-snapshot-and-flexclone-volume-info")
public class AggrEfficiencySnapshotAndFlexcloneVolumeInfo implements Serializable {

  /**
   * Pinned so the serialized form keeps one version id no matter how the JVM would compute a
   * default; revisit it if fields are renamed or retyped.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The Long wrapper lets an absent optional element stay null instead of reading as zero;
   * unboxing it while null throws NullPointerException.
   */
  private Long flexcloneVolumeLogicalUsed;

  /**
   * The declared range of 0 to 2^63-1 is exactly the non-negative span of Long; the range lives
   * only in the annotation, and the setter stores whatever it is given, null included.
   */
  @Element("flexclone-volume-logical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setFlexcloneVolumeLogicalUsed(Long flexcloneVolumeLogicalUsed) {
    this.flexcloneVolumeLogicalUsed = flexcloneVolumeLogicalUsed;
  }
    public Long getFlexcloneVolumeLogicalUsed() {
    return this.flexcloneVolumeLogicalUsed;
  }

  public AggrEfficiencySnapshotAndFlexcloneVolumeInfo withFlexcloneVolumeLogicalUsed(
      Long flexcloneVolumeLogicalUsed) {
    this.flexcloneVolumeLogicalUsed = flexcloneVolumeLogicalUsed;
    return this;
  }

  private Long flexcloneVolumePhysicalUsed;

  @Element("flexclone-volume-physical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setFlexcloneVolumePhysicalUsed(Long flexcloneVolumePhysicalUsed) {
    this.flexcloneVolumePhysicalUsed = flexcloneVolumePhysicalUsed;
  }
    public Long getFlexcloneVolumePhysicalUsed() {
    return this.flexcloneVolumePhysicalUsed;
  }

  public AggrEfficiencySnapshotAndFlexcloneVolumeInfo withFlexcloneVolumePhysicalUsed(
      Long flexcloneVolumePhysicalUsed) {
    this.flexcloneVolumePhysicalUsed = flexcloneVolumePhysicalUsed;
    return this;
  }

  /**
   * The ratio is an unparsed string with no declared range, so equals matches it only by exact
   * text, and two ratios written differently compare unequal even if they mean the same value.
   */
  private String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;

  @Element("snapshot-flexclone-volume-data-reduction-storage-efficiency-ratio")
  @Type("string")
  @Optional
  public void setSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio(
      String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio) {
    this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio = snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
  }
    public String getSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio() {
    return this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
  }

  public AggrEfficiencySnapshotAndFlexcloneVolumeInfo withSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio(
      String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio) {
    this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio = snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
    return this;
  }

  private Long snapshotLogicalUsed;

  @Element("snapshot-logical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setSnapshotLogicalUsed(Long snapshotLogicalUsed) {
    this.snapshotLogicalUsed = snapshotLogicalUsed;
  }
    public Long getSnapshotLogicalUsed() {
    return this.snapshotLogicalUsed;
  }

  /**
   * Has the same effect as the setter but returns this, so new
   * AggrEfficiencySnapshotAndFlexcloneVolumeInfo().withSnapshotLogicalUsed(10L).withSnapshotPhysicalUsed(4L)
   * builds a filled instance in one expression.
   */
  public AggrEfficiencySnapshotAndFlexcloneVolumeInfo withSnapshotLogicalUsed(
      Long snapshotLogicalUsed) {
    this.snapshotLogicalUsed = snapshotLogicalUsed;
    return this;
  }

  private Long snapshotPhysicalUsed;

  @Element("snapshot-physical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setSnapshotPhysicalUsed(Long snapshotPhysicalUsed) {
    this.snapshotPhysicalUsed = snapshotPhysicalUsed;
  }
    public Long getSnapshotPhysicalUsed() {
    return this.snapshotPhysicalUsed;
  }

  public AggrEfficiencySnapshotAndFlexcloneVolumeInfo withSnapshotPhysicalUsed(
      Long snapshotPhysicalUsed) {
    this.snapshotPhysicalUsed = snapshotPhysicalUsed;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // This identity shortcut skips the field comparison when both references are the same object.
    if (obj == this) return true;
    // instanceof returns false for null and lets a subclass instance compare equal when its five
    // fields match.
    if (!(obj instanceof AggrEfficiencySnapshotAndFlexcloneVolumeInfo)) return false;
    AggrEfficiencySnapshotAndFlexcloneVolumeInfo that = (AggrEfficiencySnapshotAndFlexcloneVolumeInfo) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
    // instances with nothing set are equal.
    return new EqualsBuilder()
            .append(this.flexcloneVolumeLogicalUsed, that.flexcloneVolumeLogicalUsed)
            .append(this.flexcloneVolumePhysicalUsed, that.flexcloneVolumePhysicalUsed)
            .append(this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio, that.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio)
            .append(this.snapshotLogicalUsed, that.snapshotLogicalUsed)
            .append(this.snapshotPhysicalUsed, that.snapshotPhysicalUsed)
            .isEquals();
  }
  @Override
  public int hashCode() {
    // Appends the same five fields in the same order as equals, so equal objects always hash
    // alike. A change to any field changes the hash, which strands the object if it is already in
    // a HashSet.
    return new HashCodeBuilder()
            .append(this.flexcloneVolumeLogicalUsed)
            .append(this.flexcloneVolumePhysicalUsed)
            .append(this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio)
            .append(this.snapshotLogicalUsed)
            .append(this.snapshotPhysicalUsed)
            .toHashCode();
  }
}
