/*
 * Serializable value type for the clone-split-estimate-info structure, holding a single boxed
 * count, the estimated number of shared blocks. The count is set through the annotated setter or
 * the chaining with-method, and equals and hashCode depend only on it.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the estimated number of blocks a particular clone/volume has
 * shared.
 * 
 */

@Typedef("clone-split-estimate-info")
public class CloneSplitEstimateInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Long, so an instance that was never given a count holds null rather than zero, and
   * getEstimateBlocks can return null.
   */
  private Long estimateBlocks;

  /**
   * Estimated number of blocks, a particular clone/volume has shared.
   * 
   * @param estimateBlocks
   */
  @Element("estimate-blocks")
  @Type("integer")
  public void setEstimateBlocks(Long estimateBlocks) {
    this.estimateBlocks = estimateBlocks;
  }

  public Long getEstimateBlocks() {
    return this.estimateBlocks;
  }

  /**
   * Sets the count and returns this, allowing new CloneSplitEstimateInfo().withEstimateBlocks(n)
   * in one expression.
   */
  public CloneSplitEstimateInfo withEstimateBlocks(Long estimateBlocks) {
    this.estimateBlocks = estimateBlocks;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CloneSplitEstimateInfo)) {
      return false;
    }
    CloneSplitEstimateInfo that = (CloneSplitEstimateInfo) obj;
    // Compares the Long values by equality, not by reference; two unset counts match, while null
    // against 0 does not.
    return new EqualsBuilder().append(this.estimateBlocks, that.estimateBlocks).isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same single field as equals, so instances with equal counts hash alike.
    return new HashCodeBuilder().append(this.estimateBlocks).toHashCode();
  }
}
