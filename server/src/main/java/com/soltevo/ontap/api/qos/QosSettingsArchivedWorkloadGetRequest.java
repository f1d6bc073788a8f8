/*
 * Builds the request for "qos-settings-archived-workload-get". Its single optional input,
 * desiredAttributes, is a QosSettingsArchivedWorkloadInfo. The mutable object is filled through
 * the annotated setter or the chained with-method. equals and hashCode delegate to that nested
 * object, so two requests match when their info objects match field by field.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-archived-workload-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsArchivedWorkloadGetRequest implements APIRequest<QosSettingsArchivedWorkloadGetResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * QoS settings of archived workloads
   */
  private com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo desiredAttributes;

  @Input("desired-attributes")
  @Type("qos-settings-archived-workload-info")
  @Optional
  public void setDesiredAttributes(com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo desiredAttributes) {
    // Stores the reference itself, not a copy, so later changes to the info object also change
    // this request's equality and hash.
    this.desiredAttributes = desiredAttributes;
  }

  public com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  public QosSettingsArchivedWorkloadGetRequest withDesiredAttributes(com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsArchivedWorkloadGetRequest)) {
      return false;
    }
    final QosSettingsArchivedWorkloadGetRequest that = (QosSettingsArchivedWorkloadGetRequest) obj;
    // Two null attributes count as equal. A null against a non-null info does not, and otherwise
    // the info's own equals decides.
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With desiredAttributes null the result is 17*37 = 629. Otherwise it is 629 plus the info
    // object's hash code.
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
      .toHashCode();
  }
  
}
