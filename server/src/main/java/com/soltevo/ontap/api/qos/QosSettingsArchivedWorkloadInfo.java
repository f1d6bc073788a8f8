/*
 * Holds a single optional count, maxWorkloads, as a nullable Integer, with equals and hashCode
 * over that one field. QosSettingsArchivedWorkloadGetRequest uses it as desiredAttributes.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-settings-archived-workload-info")
@SuppressWarnings("all")
public class QosSettingsArchivedWorkloadInfo implements java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Max Number of archived workloads
   */
  private java.lang.Integer maxWorkloads;

  @Element("max-workloads")
  @Type("integer")
  @Optional
  @Range(min="0",max="15000")
  public void setMaxWorkloads(java.lang.Integer maxWorkloads) {
    this.maxWorkloads = maxWorkloads;
  }

  public java.lang.Integer getMaxWorkloads() {
    return maxWorkloads;
  }

  /**
   * Returns this for chaining, after mutating the field in place.
   */
  public QosSettingsArchivedWorkloadInfo withMaxWorkloads(java.lang.Integer maxWorkloads) {
    this.maxWorkloads = maxWorkloads;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsArchivedWorkloadInfo)) {
      return false;
    }
    final QosSettingsArchivedWorkloadInfo that = (QosSettingsArchivedWorkloadInfo) obj;
    return new EqualsBuilder()
        .append(this.maxWorkloads, that.maxWorkloads)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // An Integer's hash equals its value, so maxWorkloads 100 gives 629 + 100 = 729, and null
    // gives 629.
    return new HashCodeBuilder()
        .append(this.maxWorkloads)
      .toHashCode();
  }
  
}
