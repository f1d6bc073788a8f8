/*
 * Carries the single alert-info input of the "alert-create" call. It is typed as an APIRequest
 * whose response type is AlertCreateResponse, which ties the request to the reply it expects. The
 * class annotations record the required privilege, the error codes the call may return and an
 * UNSUPPORTED status, while the class itself only stores the value it is given.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("alert-create")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDALERTTIME","EINVALIDEMAILADDR","EINVALIDEVENTCLASSEXP","EINVALIDEVENTSEVERITY","ENOSUCHEVENT","ENOTFOUNDUSER","ERUNASUNSUPPORTED","E_ALERT_EXISTS","E_INVALID_ALERT_NAME"})
public class AlertCreateRequest implements APIRequest<AlertCreateResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Held by reference, not copied, so later changes to the passed AlertInfo show through here and
  // in equals and hashCode.
  private AlertInfo alertInfo;

  @Input("alert-info")
  @Type("alert-info")
  public void setAlertInfo(AlertInfo alertInfo) {
    this.alertInfo = alertInfo;
  }
  public AlertInfo getAlertInfo() {
    return this.alertInfo;
  }
  public AlertCreateRequest withAlertInfo(AlertInfo alertInfo) {
    this.alertInfo = alertInfo;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof AlertCreateRequest)) return false;
    AlertCreateRequest that = (AlertCreateRequest) obj;
    return new EqualsBuilder().append(this.alertInfo, that.alertInfo).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.alertInfo).toHashCode();
  }
}
