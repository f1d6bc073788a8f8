/*
 * Carries the result of "alert-create" as a single alert-id output. It is typed against
 * AlertCreateRequest, so the two classes name each other as a pair. It repeats the request's error
 * list and status, and, like the request, it only stores what is set on it.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("alert-create")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDALERTTIME","EINVALIDEMAILADDR","EINVALIDEVENTCLASSEXP","EINVALIDEVENTSEVERITY","ENOSUCHEVENT","ENOTFOUNDUSER","ERUNASUNSUPPORTED","E_ALERT_EXISTS","E_INVALID_ALERT_NAME"})
public class AlertCreateResponse implements APIResponse<AlertCreateRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Declared as Long, while AlertInfo keeps its alert id as an Integer with a declared range of 1
  // to 2^15-1. Moving a value from here into AlertInfo therefore needs an explicit narrowing
  // conversion.
  private Long alertId;

  @Output("alert-id")
  @Type("integer")
  public void setAlertId(Long alertId) {
    this.alertId = alertId;
  }
  public Long getAlertId() {
    return this.alertId;
  }
  public AlertCreateResponse withAlertId(Long alertId) {
    this.alertId = alertId;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof AlertCreateResponse)) return false;
    AlertCreateResponse that = (AlertCreateResponse) obj;
    return new EqualsBuilder().append(this.alertId, that.alertId).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.alertId).toHashCode();
  }
}
