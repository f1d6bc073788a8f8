/*
 * Carries three optional aggregate totals: total logical and physical used as Longs and a
 * storage-efficiency ratio as a string. Each value is reached through an annotated setter, a
 * getter and a chaining with-method, all touching one field. equals and hashCode compare the three
 * fields together and treat null as an ordinary value.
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

@Typedef("aggr-efficiency-total-cumulated-info")
public class AggrEfficiencyTotalCumulatedInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until set. The setter and the with-method write this same field, so the last call wins.
   */
  private Long totalLogicalUsed;

  /**
   * The range of 0 to 2^63-1 covers every non-negative Long; it is only declared here and is not
   * checked by this setter.
   */
  @Element("total-logical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setTotalLogicalUsed(Long totalLogicalUsed) {
    this.totalLogicalUsed = totalLogicalUsed;
  }
    public Long getTotalLogicalUsed() {
    return this.totalLogicalUsed;
  }

  public AggrEfficiencyTotalCumulatedInfo withTotalLogicalUsed(
      Long totalLogicalUsed) {
    this.totalLogicalUsed = totalLogicalUsed;
    return this;
  }

  private Long totalPhysicalUsed;

  @Element("total-physical-used")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setTotalPhysicalUsed(Long totalPhysicalUsed) {
    this.totalPhysicalUsed = totalPhysicalUsed;
  }
    public Long getTotalPhysicalUsed() {
    return this.totalPhysicalUsed;
  }

  public AggrEfficiencyTotalCumulatedInfo withTotalPhysicalUsed(
      Long totalPhysicalUsed) {
    this.totalPhysicalUsed = totalPhysicalUsed;
    return this;
  }

  /**
   * Unlike the two counts, the ratio has no Range and is compared as plain text.
   */
  private String totalStorageEfficiencyRatio;

  @Element("total-storage-efficiency-ratio")
  @Type("string")
  @Optional
  public void setTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio) {
    this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
  }
    public String getTotalStorageEfficiencyRatio() {
    return this.totalStorageEfficiencyRatio;
  }

  public AggrEfficiencyTotalCumulatedInfo withTotalStorageEfficiencyRatio(
      String totalStorageEfficiencyRatio) {
    this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof AggrEfficiencyTotalCumulatedInfo)) return false;
    AggrEfficiencyTotalCumulatedInfo that = (AggrEfficiencyTotalCumulatedInfo) obj;
    // Two instances with all fields null are equal, while one with totalLogicalUsed set to 5L
    // differs from one where it is null.
    return new EqualsBuilder()
            .append(this.totalLogicalUsed, that.totalLogicalUsed)
            .append(this.totalPhysicalUsed, that.totalPhysicalUsed)
            .append(this.totalStorageEfficiencyRatio, that.totalStorageEfficiencyRatio)
            .isEquals();
  }
  @Override
  public int hashCode() {
    // The field list matches equals; keep the two in step when adding a field, or equal objects
    // may hash differently.
    return new HashCodeBuilder()
            .append(this.totalLogicalUsed)
            .append(this.totalPhysicalUsed)
            .append(this.totalStorageEfficiencyRatio)
            .toHashCode();
  }
}
