package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * MetroClusterProgressTableInfo
 * SW Information for each node
 */

@Typedef("metrocluster-progress-table-info")
public class MetroclusterProgressTableInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Duration of the operation in milli second. This element will not
   * appear if no source or target operation is in progress. <br>
   * Range : [0..2^64-1]
   * <br>
   */
  private BigInteger duration;

  /**
   * Name of the operation. This element will not appear if no source or
   * target operation is in progress.
   * <br>
   */
  private String entryName;

  /**
   * The number of the progress entry from first, not applicable for source
   * and target operations. <br>
   * Range : [0..2^32-1]
   * <br>
   */
  private Long index;

  /**
   * Name of the node.
   * <br>
   */
  private String nodeName;

  /**
   * Table entry state.
   * <br>
   */
  private String state;

  /**
   * The declared range goes up to 2^64-1, which exceeds a signed long, so BigInteger is used; null
   * means the element is absent.
   */
  @Element("duration")
  @Type("integer")
  @Optional
  @Range(
    min="0",
    max="2^64-1"
  )
  public void setDuration(BigInteger duration) {
    this.duration = duration;
  }
  public BigInteger getDuration() {
    return duration;
  }
  /**
   * Fluent variant of the setter; it mutates and returns this same instance, not a copy.
   */
  public MetroclusterProgressTableInfo withDuration(BigInteger duration) {
    this.duration = duration;
    return this;
  }

  @Element("entry-name")
  @Type("string")
  @Optional
  public void setEntryName(String entryName) {
    this.entryName = entryName;
  }
  public String getEntryName() {
    return entryName;
  }
  public MetroclusterProgressTableInfo withEntryName(String entryName) {
    this.entryName = entryName;
    return this;
  }

  /**
   * Declared range reaches 2^32-1, which does not fit in an int, so the value is held as a Long.
   */
  @Element("index")
  @Type("integer")
  @Optional
  @Range(
    min="0",
    max="2^32-1"
  )
  public void setIndex(Long index) {
    this.index = index;
  }
  public Long getIndex() {
    return index;
  }
  public MetroclusterProgressTableInfo withIndex(Long index) {
    this.index = index;
    return this;
  }

  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public MetroclusterProgressTableInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * State is marked internable, so equal strings may be shared as one instance by the mapping
   * layer.
   */
  @Element("state")
  @Type("string")
  @Optional
  @Internable
  public void setState(String state) {
    this.state = state;
  }
  public String getState() {
    return state;
  }
  public MetroclusterProgressTableInfo withState(String state) {
    this.state = state;
    return this;
  }

  /**
   * Equality compares all five fields, nulls included; two entries with all fields null are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // An instanceof check lets subclasses compare equal to this class; keep hashCode using the
    // same fields.
    if (!(obj instanceof MetroclusterProgressTableInfo))
  	  return false;
    MetroclusterProgressTableInfo that = (MetroclusterProgressTableInfo) obj;
    return new EqualsBuilder()
		.append(this.duration, that.duration)
		.append(this.entryName, that.entryName)
		.append(this.index, that.index)
		.append(this.nodeName, that.nodeName)
		.append(this.state, that.state)
		.isEquals();
  }

  /**
   * Hashes exactly the fields equals compares, in the same order, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
		.append(duration)		
		.append(entryName)		
		.append(index)		
		.append(nodeName)		
		.append(state)		
		.toHashCode();
  }
}
