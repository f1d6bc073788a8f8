package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for storage-ssd-info wear figures. All fields are nullable Integers, so null means the
 * element was absent.
 */
@Typedef("storage-ssd-info")
public class StorageSsdInfo
    implements Serializable {

  /**
   * Element name: percent-rated-life-used.
   *
   * Corresponds to the <code>&lt;percent-rated-life-used&gt;</code>
   * child element of the <code>&lt;storage-ssd-info&gt;</code> element.
   *
   * This field represents the percentage of the rated life this SSD has used.
   */
  private Integer percentRatedLifeUsed;
  /**
   * Element name: percent-spares-consumed.
   *
   * Corresponds to the <code>&lt;percent-spares-consumed&gt;</code>
   * child element of the <code>&lt;storage-ssd-info&gt;</code> element.
   *
   * This field indicates the percentage of spare blocks consumed.
   */
  private Integer percentSparesConsumed;
  /**
   * Element name: percent-spares-consumed-limit.
   *
   * Corresponds to the <code>&lt;percent-spares-consumed-limit&gt;</code>
   * child element of the <code>&lt;storage-ssd-info&gt;</code> element.
   *
   * This field indicates the threshold for the percentage of spare blocks consumed.
   */
  private Integer percentSparesConsumedLimit;

  /**
   * Fixed version id for serialized instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This field represents the percentage of the rated life this SSD has used.
   */
  @Element("percent-rated-life-used")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "255")
  public void setPercentRatedLifeUsed(final Integer x) {
    // The declared range is 0 to 255 rather than 0 to 100, so a value above 100 fits the bound.
    // @Range is only an annotation, and this setter stores any value without checking.
    this.percentRatedLifeUsed = x;
  }
  public Integer getPercentRatedLifeUsed() {
    return this.percentRatedLifeUsed;
  }
  public StorageSsdInfo withPercentRatedLifeUsed(final Integer x) {
    this.percentRatedLifeUsed = x;
    return this;
  }

  /**
   * This field indicates the percentage of spare blocks consumed.
   */
  @Element("percent-spares-consumed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setPercentSparesConsumed(final Integer x) {
    // Declared range is 0 to 100; no bound is enforced on assignment.
    this.percentSparesConsumed = x;
  }
  public Integer getPercentSparesConsumed() {
    return this.percentSparesConsumed;
  }
  public StorageSsdInfo withPercentSparesConsumed(final Integer x) {
    this.percentSparesConsumed = x;
    return this;
  }

  /**
   * This field indicates the threshold for the percentage of spare blocks consumed.
   */
  @Element("percent-spares-consumed-limit")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setPercentSparesConsumedLimit(final Integer x) {
    // Declared range is 0 to 100, the same scale as percentSparesConsumed, so the two can be
    // compared directly, for example 80 consumed against a limit of 90.
    this.percentSparesConsumedLimit = x;
  }
  public Integer getPercentSparesConsumedLimit() {
    return this.percentSparesConsumedLimit;
  }
  public StorageSsdInfo withPercentSparesConsumedLimit(final Integer x) {
    this.percentSparesConsumedLimit = x;
    return this;
  }

  /**
   * All three fields take part; null matches only null.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSsdInfo)) {
      return false;
    }
    StorageSsdInfo rhs = (StorageSsdInfo) obj;
    EqualsBuilder eb = new EqualsBuilder()
      .append(this.percentRatedLifeUsed, rhs.percentRatedLifeUsed)
      .append(this.percentSparesConsumed, rhs.percentSparesConsumed)
      .append(this.percentSparesConsumedLimit, rhs.percentSparesConsumedLimit);
    return eb.isEquals();
  }

  /**
   * Same fields in the same order as equals.
   */
  public int hashCode() {
    HashCodeBuilder hb = new HashCodeBuilder()
        .append(this.percentRatedLifeUsed)
        .append(this.percentSparesConsumed)
        .append(this.percentSparesConsumedLimit);
    return hb.toHashCode();
  }
}
