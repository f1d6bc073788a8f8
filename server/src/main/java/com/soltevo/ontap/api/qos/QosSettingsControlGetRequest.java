/*
 * Builds the request for "qos-settings-control-get". Its one optional input, desiredAttributes, is
 * a QosSettingsControlInfo holding the enforcement and rate-bucket rebalance flags. The mutable
 * object is filled through the annotated setter or the chained with-method. equals and hashCode
 * delegate to the nested info, so they reflect both of its flags.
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

@Api("qos-settings-control-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsControlGetRequest implements APIRequest<QosSettingsControlGetResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * The QOS control to be retrieved
   */
  private com.soltevo.ontap.api.qos.QosSettingsControlInfo desiredAttributes;

  @Input("desired-attributes")
  @Type("qos-settings-control-info")
  @Optional
  public void setDesiredAttributes(com.soltevo.ontap.api.qos.QosSettingsControlInfo desiredAttributes) {
    // Keeps the caller's info object by reference. Setting a flag on it afterwards alters this
    // request too.
    this.desiredAttributes = desiredAttributes;
  }

  public com.soltevo.ontap.api.qos.QosSettingsControlInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  // Returns this after assignment, so a request can be built as new
  // QosSettingsControlGetRequest().withDesiredAttributes(info).
  public QosSettingsControlGetRequest withDesiredAttributes(com.soltevo.ontap.api.qos.QosSettingsControlInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsControlGetRequest)) {
      return false;
    }
    final QosSettingsControlGetRequest that = (QosSettingsControlGetRequest) obj;
    // Null matches only null. Otherwise the result is QosSettingsControlInfo.equals, which
    // compares both flags.
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // A null info yields 629. An info with both flags true yields 629 + 70051 = 70680.
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
      .toHashCode();
  }
  
}
