/*
 * Reply to the single support query, holding a support flag, a vserver UUID and an optional reason
 * text. Its generic parameter names ApplicationVserverSupportedRequest as the request, and its
 * class annotations match that request's. Values come in through setters or chained with-methods,
 * and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-vserver-supported")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ApplicationVserverSupportedResponse implements APIResponse<ApplicationVserverSupportedRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  private Boolean supported;
  private String unsupportedReason;
  private String vserverUuid;

  // This setter and setVserverUuid carry no @Optional marker while setUnsupportedReason does. The
  // field is still a nullable Boolean, though, so isSupported() returns null until set, and
  // unboxing that null throws NullPointerException.
  @Output("is-supported")
  @Type("boolean")
  public void setSupported(Boolean supported) {
    this.supported = supported;
  }

  public Boolean isSupported() {
    return supported;
  }

  public ApplicationVserverSupportedResponse withSupported(Boolean supported) {
    this.supported = supported;
    return this;
  }

  @Output("unsupported-reason")
  @Type("string")
  @Optional
  public void setUnsupportedReason(String unsupportedReason) {
    this.unsupportedReason = unsupportedReason;
  }

  public String getUnsupportedReason() {
    return unsupportedReason;
  }

  public ApplicationVserverSupportedResponse withUnsupportedReason(String unsupportedReason) {
    this.unsupportedReason = unsupportedReason;
    return this;
  }

  @Output("vserver-uuid")
  @Type("uuid")
  public void setVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
  }

  public String getVserverUuid() {
    return vserverUuid;
  }

  public ApplicationVserverSupportedResponse withVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationVserverSupportedResponse)) {
      return false;
    }
    // Compares all three fields null-safely, so two replies with supported TRUE differ if only one
    // of them carries a reason text.
    ApplicationVserverSupportedResponse that = (ApplicationVserverSupportedResponse)obj;
    return new EqualsBuilder()
        .append(this.supported, that.supported)
        .append(this.unsupportedReason, that.unsupportedReason)
        .append(this.vserverUuid, that.vserverUuid)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(supported)
        .append(unsupportedReason)
        .append(vserverUuid)
        .toHashCode();
  }
}
