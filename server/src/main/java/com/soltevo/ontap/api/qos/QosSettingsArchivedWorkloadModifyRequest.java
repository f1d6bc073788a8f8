/*
 * Builds the request for "qos-settings-archived-workload-modify". It carries one optional
 * maxWorkloads count, declared with the same 0 to 15000 range as QosSettingsArchivedWorkloadInfo.
 * The count is set through the setter or the chained with-method on one mutable instance. The
 * request is paired with QosSettingsArchivedWorkloadModifyResponse, which has no fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-archived-workload-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsArchivedWorkloadModifyRequest implements APIRequest<QosSettingsArchivedWorkloadModifyResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Max Number of Archived  workloads
   */
  private java.lang.Integer maxWorkloads;

  // Values such as -1 or 20000 are stored as given by this body. Only the @Range annotation
  // records the limits.
  @Input("max-workloads")
  @Type("integer")
  @Optional
  @Range(min="0",max="15000")
  public void setMaxWorkloads(java.lang.Integer maxWorkloads) {
    this.maxWorkloads = maxWorkloads;
  }

  public java.lang.Integer getMaxWorkloads() {
    return maxWorkloads;
  }

  // Writes the same field as the setter but carries none of its annotations, and returns this.
  public QosSettingsArchivedWorkloadModifyRequest withMaxWorkloads(java.lang.Integer maxWorkloads) {
    this.maxWorkloads = maxWorkloads;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsArchivedWorkloadModifyRequest)) {
      return false;
    }
    final QosSettingsArchivedWorkloadModifyRequest that = (QosSettingsArchivedWorkloadModifyRequest) obj;
    return new EqualsBuilder()
        .append(this.maxWorkloads, that.maxWorkloads)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // For example, 15000 hashes to 629 + 15000 = 15629, and an unset count hashes to 629.
    return new HashCodeBuilder()
        .append(this.maxWorkloads)
      .toHashCode();
  }
  
}
