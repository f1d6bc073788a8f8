/*
 * Request for the iscsi-disable call that takes no inputs. Its generic parameter ties it to
 * IscsiDisableResponse, and its class annotations list two families and two error codes.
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
  value = "iscsi-disable")
@Family(
  value = { "ontap-cluster", "ontap-vserver" })
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiDisableRequest implements APIRequest<IscsiDisableResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiDisableRequest)) {
      return false;
    }
    // With nothing to compare, all instances are equal once the type check passes, and hashCode
    // returns the same 17 for each, keeping both methods consistent.
    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
