package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Specifies the autosize-info details of a volume.
 * 
 */

@Typedef("autosize-info")
public class AutosizeInfo implements Serializable {

  /**
   * Bumping this value breaks deserialization of instances written under the old value.
   */
  private static final long serialVersionUID = 1L;

  private Integer growThresholdPercent;
  private Long incrementSize;
  private Boolean enabled;
  private Long maximumSize;
  private Long minimumSize;
  private String mode;
  private Integer shrinkThresholdPercent;

  /**
   * Grow-threshold-percent is the percentage full at which the volume will
   * automatically increase its size.
   * 
   * @param growThresholdPercent
   */
  @Element("grow-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setGrowThresholdPercent(Integer growThresholdPercent) {
    // The declared range is 0 to 100, yet the setter stores any value, including null, without
    // checking it.
    this.growThresholdPercent = growThresholdPercent;
  }

  public Integer getGrowThresholdPercent() {
    return this.growThresholdPercent;
  }

  public AutosizeInfo withGrowThresholdPercent(Integer growThresholdPercent) {
    this.growThresholdPercent = growThresholdPercent;
    return this;
  }

  /**
   * Increment-size is the amount, in bytes, that will be added to the total
   * size of the file system whenever it grows.
   * 
   * @param incrementSize
   */
  @Element("increment-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setIncrementSize(Long incrementSize) {
    // Declared range is 0 to 2^63-1, the full non-negative span of a Java long; negatives are not
    // rejected here.
    this.incrementSize = incrementSize;
  }

  public Long getIncrementSize() {
    return this.incrementSize;
  }

  public AutosizeInfo withIncrementSize(Long incrementSize) {
    this.incrementSize = incrementSize;
    return this;
  }

  /**
   * If true autosize is enabled
   * 
   * @param enabled
   */
  @Element("is-enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Returns the boxed value, so it may be null when the element was absent; unboxing it directly
   * would throw.
   */
  public Boolean isEnabled() {
    return this.enabled;
  }

  public AutosizeInfo withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Maximum-size is the largest size, in bytes, to which the volume will grow.
   * 
   * @param maximumSize
   */
  @Element("maximum-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMaximumSize(Long maximumSize) {
    // Nothing here enforces that the maximum size is at least the minimum size or at least the
    // increment.
    this.maximumSize = maximumSize;
  }

  public Long getMaximumSize() {
    return this.maximumSize;
  }

  public AutosizeInfo withMaximumSize(Long maximumSize) {
    this.maximumSize = maximumSize;
    return this;
  }

  /**
   * Minimum-size is the smallest size, in bytes, to which the volume will
   * shrink.
   * 
   * @param minimumSize
   */
  @Element("minimum-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setMinimumSize(Long minimumSize) {
    this.minimumSize = minimumSize;
  }

  public Long getMinimumSize() {
    return this.minimumSize;
  }

  public AutosizeInfo withMinimumSize(Long minimumSize) {
    this.minimumSize = minimumSize;
    return this;
  }

  /**
   * Mode of the autosize.
   * 
   * @param mode
   */
  @Element("mode")
  @Type("string")
  @Optional
  public void setMode(String mode) {
    this.mode = mode;
  }

  public String getMode() {
    return this.mode;
  }

  public AutosizeInfo withMode(String mode) {
    this.mode = mode;
    return this;
  }

  /**
   * Shrink-threshold-percent is the percentage full at which the volume will
   * automatically decrease its size.
   * 
   * @param shrinkThresholdPercent
   */
  @Element("shrink-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setShrinkThresholdPercent(Integer shrinkThresholdPercent) {
    // Range 0 to 100, as with the grow threshold; the two thresholds are not checked against each
    // other.
    this.shrinkThresholdPercent = shrinkThresholdPercent;
  }

  public Integer getShrinkThresholdPercent() {
    return this.shrinkThresholdPercent;
  }

  public AutosizeInfo withShrinkThresholdPercent(Integer shrinkThresholdPercent) {
    this.shrinkThresholdPercent = shrinkThresholdPercent;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosizeInfo)) {
      return false;
    }
    AutosizeInfo that = (AutosizeInfo) obj;
    // All seven fields take part, with nulls compared as values; a new field must be added here
    // and in hashCode.
    return new EqualsBuilder().append(this.growThresholdPercent, that.growThresholdPercent)
        .append(this.incrementSize, that.incrementSize).append(this.enabled, that.enabled)
        .append(this.maximumSize, that.maximumSize).append(this.minimumSize, that.minimumSize)
        .append(this.mode, that.mode).append(this.shrinkThresholdPercent, that.shrinkThresholdPercent).isEquals();
  }

  @Override
  public int hashCode() {
    // Fields are appended in the same order as in equals so equal objects produce equal hashes.
    return new HashCodeBuilder().append(this.growThresholdPercent).append(this.incrementSize).append(this.enabled)
        .append(this.maximumSize).append(this.minimumSize).append(this.mode).append(this.shrinkThresholdPercent)
        .toHashCode();
  }
}
