/*
 * Request for the iscsi-connection-list-info call with no inputs at all. Its generic parameter
 * ties it to IscsiConnectionListInfoResponse, and its class annotations give the call name, two
 * families, public status and a single error code.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(
  value = "iscsi-connection-list-info")
@Family(
  value = { "ontap-c", "vfiler" })
@Status(
  value = StatusEnum.PUBLIC)
@Errno(
  value = { "EAPILICENSE" })
public class IscsiConnectionListInfoRequest implements APIRequest<IscsiConnectionListInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiConnectionListInfoRequest)) {
      return false;
    }
    // With no fields to compare, any two instances of this class are equal, and hashCode agrees by
    // returning the empty builder's starting value of 17 for every instance.
    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
