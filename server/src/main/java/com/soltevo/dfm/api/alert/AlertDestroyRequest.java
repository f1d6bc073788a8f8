/*
 * Names the alert to remove in an "alert-destroy" call through a single input of type NameOrId,
 * declared on the wire as object-name-or-id. The annotations give the required privilege,
 * EALERTDOESNOTEXIST as the only listed error and an UNSUPPORTED status. Equality and hashing rest
 * entirely on that one field.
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
import com.soltevo.dfm.api.NameOrId;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("alert-destroy")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EALERTDOESNOTEXIST")
public class AlertDestroyRequest implements APIRequest<AlertDestroyResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stays null until set. Two requests with no alert set compare equal, because EqualsBuilder
   * treats two nulls as equal.
   */
  private NameOrId alertNameOrId;

  @Input("alert-name-or-id")
  @Type("object-name-or-id")
  public void setAlertNameOrId(NameOrId alertNameOrId) {
    this.alertNameOrId = alertNameOrId;
  }
  public NameOrId getAlertNameOrId() {
    return this.alertNameOrId;
  }
  public AlertDestroyRequest withAlertNameOrId(NameOrId alertNameOrId) {
    this.alertNameOrId = alertNameOrId;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof AlertDestroyRequest)) return false;
    AlertDestroyRequest that = (AlertDestroyRequest) obj;
    return new EqualsBuilder().append(this.alertNameOrId, that.alertNameOrId).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.alertNameOrId).toHashCode();
  }
}
