package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This API is not supported for infinite volumes.
 * </p>
 * 
 */
@Typedef("block-range")
public class BlockRange implements Serializable {
  /**
   * Instances travel through Java serialization; changing a field name or type breaks reading of
   * data written under this version id.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Stays null until set; null goes out as an absent element, so the server's default of one block
   * applies rather than zero.
   */
  private Integer blockCount;
  
  private Long destinationBlockNumber;
  
  private Long sourceBlockNumber;
  
  /**
   * <p>
   * Specifies the number of 4096 byte blocks to clone.<br>
   * Range: [1..134217728]<br>
   * Default: 1<br>
   * This is an optional element.<br>
   * Default value is 1
   * </p>
   * 
   */
  @Element("block-count")
  @Type("integer")
  @Range(min = "1", max = "2^27")
  public void setBlockCount(Integer blockCount) {
    // No range check is made here; a value outside the annotated 1 to 2^27 range reaches the
    // server unchanged.
    this.blockCount = blockCount;
  }
  
  public Integer getBlockCount() {
    return blockCount;
  }
  
  /**
   * Fluent form of the setter, returning this instance so several fields can be set in one chained
   * expression.
   */
  public BlockRange withBlockCount(Integer blockCount) {
    this.blockCount = blockCount;
    return this;
  }
  
  /**
   * <p>
   * The destination block number of the 4096 byte block.<br>
   * Range: [0..9223372036854775807]<br>
   * Default: 0<br>
   * This is an optional element.<br>
   * Default value is 0
   * </p>
   * 
   */
  @Element("destination-block-number")
  @Type("integer")
  @Range(min = "0", max = "2^63-1")
  public void setDestinationBlockNumber(Long destinationBlockNumber) {
    this.destinationBlockNumber = destinationBlockNumber;
  }
  
  public Long getDestinationBlockNumber() {
    return destinationBlockNumber;
  }
  
  public BlockRange withDestinationBlockNumber(Long destinationBlockNumber) {
    this.destinationBlockNumber = destinationBlockNumber;
    return this;
  }
  
  /**
   * <p>
   * The source block number of the 4096 byte block.<br>
   * Range: [0..9223372036854775807]<br>
   * Default: 0<br>
   * This is an optional element.<br>
   * Default value is 0
   * </p>
   * 
   */
  @Element("source-block-number")
  @Type("integer")
  @Range(min = "0", max = "2^63-1")
  public void setSourceBlockNumber(Long sourceBlockNumber) {
    this.sourceBlockNumber = sourceBlockNumber;
  }
  
  public Long getSourceBlockNumber() {
    return sourceBlockNumber;
  }
  
  public BlockRange withSourceBlockNumber(Long sourceBlockNumber) {
    this.sourceBlockNumber = sourceBlockNumber;
    return this;
  }
  
  /**
   * Equality is by value over all three fields, and two null fields count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof BlockRange)) {
      return false;
    } else {
      BlockRange that = (BlockRange) obj;
      return new EqualsBuilder().append(this.blockCount, that.blockCount)
        .append(this.destinationBlockNumber, that.destinationBlockNumber)
        .append(this.sourceBlockNumber, that.sourceBlockNumber).isEquals();
    }
  }
  
  /**
   * Hashes the same three fields that equals compares, in the same order, so equal ranges hash
   * alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(blockCount).append(destinationBlockNumber).append(sourceBlockNumber)
      .toHashCode();
  }
}
