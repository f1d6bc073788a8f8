/*
 * Carries four optional aggregate-level efficiency values: three Long space figures and one ratio
 * kept as text. Each value has a setter bearing the element-name, type and range annotations, a
 * getter, and a with-method that returns this for chaining. equals and hashCode cover all four
 * fields in one order, which keeps the two consistent with each other.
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

/**
 * Aggregate-level efficiency information.
 */
@Typedef("aggr-efficiency-aggr-info")
public class AggrEfficiencyAggrInfo implements Serializable {
  /**
   * Fixed explicitly so serialization compatibility is tied to this value rather than to one
   * computed from the class's members.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The declared upper bound 2^63-1 equals Long.MAX_VALUE, so a Long covers the whole range; the
   * setters store negative values or null as given.
   */
  private Long aggrCompactionSaved;
  /**
   * Kept as a String, so the ratio is neither parsed nor checked here, and equals compares it by
   * exact text rather than by numeric value.
   */
  private String aggrDataReductionStorageEfficiencyRatio;
  private Long aggrLogicalUsed;
  private Long aggrPhysicalUsed;

  /**
   * @param aggrCompactionSaved to set
   */
  @Element("aggr-compaction-saved")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setAggrCompactionSaved(Long aggrCompactionSaved) {
    this.aggrCompactionSaved = aggrCompactionSaved;
  }

  /**
   * @return long
   */
  public Long getAggrCompactionSaved() {
    return this.aggrCompactionSaved;
  }
  
  /**
   * Sets the <i>aggrCompactionSaved</i> and returns <code>this</code>.
   * 
   * @param aggrCompactionSaved to set
   * @return the <code>AggrEfficiencyAggrInfo</code> object
   */
  public AggrEfficiencyAggrInfo withAggrCompactionSaved(Long aggrCompactionSaved) {
    this.aggrCompactionSaved = aggrCompactionSaved;
    return this;
  }

  /**
   * @param aggrDataReductionStorageEfficiencyRatio to set
   */
  @Element("aggr-data-reduction-storage-efficiency-ratio")
  @Type("string")
  @Optional
  public void setAggrDataReductionStorageEfficiencyRatio(
      String aggrDataReductionStorageEfficiencyRatio) {
    // Unlike the three numeric setters, this one carries no Range annotation, since the value is
    // plain text.
    this.aggrDataReductionStorageEfficiencyRatio = aggrDataReductionStorageEfficiencyRatio;
  }

  /**
   * @return String
   */
  public String getAggrDataReductionStorageEfficiencyRatio() {
    return this.aggrDataReductionStorageEfficiencyRatio;
  }
  
  /**
   * Sets the <i>aggrDataReductionStorageEfficiencyRatio</i> and returns <code>this</code>.
   * 
   * @param aggrDataReductionStorageEfficiencyRatio to set
   * @return the <code>AggrEfficiencyAggrInfo</code> object
   */
  public AggrEfficiencyAggrInfo withAggrDataReductionStorageEfficiencyRatio(String aggrDataReductionStorageEfficiencyRatio) {
    this.aggrDataReductionStorageEfficiencyRatio = aggrDataReductionStorageEfficiencyRatio;
    return this;
  }

  /**
   * @param aggrLogicalUsed to set
   */
  @Element("aggr-logical-used")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setAggrLogicalUsed(Long aggrLogicalUsed) {
    this.aggrLogicalUsed = aggrLogicalUsed;
  }

  /**
   * @return long
   */
  public Long getAggrLogicalUsed() {
    return this.aggrLogicalUsed;
  }
  
  /**
   * Sets the <i>aggrLogicalUsed</i> and returns <code>this</code>.
   * 
   * @param aggrLogicalUsed to set
   * @return the <code>AggrEfficiencyAggrInfo</code> object
   */
  public AggrEfficiencyAggrInfo withAggrLogicalUsed(Long aggrLogicalUsed) {
    // Logical and physical usage are independent fields; nothing in this class derives one from
    // the other or computes the ratio from them.
    this.aggrLogicalUsed = aggrLogicalUsed;
    return this;
  }

  /**
   * @param aggrPhysicalUsed to set
   */
  @Element("aggr-physical-used")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setAggrPhysicalUsed(Long aggrPhysicalUsed) {
    this.aggrPhysicalUsed = aggrPhysicalUsed;
  }

  /**
   * @return long
   */
  public Long getAggrPhysicalUsed() {
    return this.aggrPhysicalUsed;
  }
  
  /**
   * Sets the <i>aggrPhysicalUsed</i> and returns <code>this</code>.
   * 
   * @param aggrPhysicalUsed to set
   * @return the <code>AggrEfficiencyAggrInfo</code> object
   */
  public AggrEfficiencyAggrInfo withAggrPhysicalUsed(Long aggrPhysicalUsed) {
    this.aggrPhysicalUsed = aggrPhysicalUsed;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns at once when an object is compared with itself, skipping the
    // field-by-field comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrEfficiencyAggrInfo)) {
      return false;
    }
    AggrEfficiencyAggrInfo that = (AggrEfficiencyAggrInfo)obj;
    // Two instances are equal only if every field matches; the ratio strings must match character
    // for character, so text differing only in spacing counts as different.
    return new EqualsBuilder()
      .append(this.aggrCompactionSaved, that.aggrCompactionSaved)
      .append(this.aggrDataReductionStorageEfficiencyRatio,
          that.aggrDataReductionStorageEfficiencyRatio)
      .append(this.aggrLogicalUsed, that.aggrLogicalUsed)
      .append(this.aggrPhysicalUsed, that.aggrPhysicalUsed)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash, so field
    // order affects the result and a null field adds nothing; with all four fields null the result
    // is 17*37^4 = 31860737.
    return new HashCodeBuilder()
      .append(this.aggrCompactionSaved)
      .append(this.aggrDataReductionStorageEfficiencyRatio)
      .append(this.aggrLogicalUsed)
      .append(this.aggrPhysicalUsed)
      .toHashCode();
  }
}
