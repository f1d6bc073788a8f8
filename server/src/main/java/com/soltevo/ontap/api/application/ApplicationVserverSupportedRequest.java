/*
 * Request with no inputs at all. Only its class annotations (API name, one family, UNSUPPORTED
 * status, two error codes) and its link to ApplicationVserverSupportedResponse as the reply type
 * carry meaning.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-vserver-supported")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ApplicationVserverSupportedRequest implements APIRequest<ApplicationVserverSupportedResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // With no fields, any two instances are equal. The empty HashCodeBuilder returns its fixed
  // starting value, so every instance shares one hash, as equals requires.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return (obj instanceof ApplicationVserverSupportedRequest);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
