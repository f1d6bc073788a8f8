/*
 * Empty response type paired with CfTakeoverRequest, carrying the same API name, families and
 * error list as the request. With no fields, it defines equality by type alone.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cf-takeover")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARL_ABORT_FAILED", "EBADOPTIONS", "ECIFSACTIVEONPARTNER", "EINTERNALERROR", "EINVENTORYMISMATCH", "EMBOXDEGRADED", "ENODENOTFOUND", "ENOPARTNERINVENTORY", "ENOTHALTED", "EPARTNERTRYINGTAKEOVER", "ESENDHOMEINPROGRESS", "ETAKEOVERINPROGRESS", "EVERSIONMISMATCH", "EWAITINGFORPARTNER", "E_NODE_NOT_SF_UP"})
public class CfTakeoverResponse implements APIResponse<CfTakeoverRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // Every instance of this class equals every other, and none equals null, since instanceof is
    // false for null.
    return (obj instanceof CfTakeoverResponse);
  }

  @Override
  public int hashCode() {
    // The empty builder yields one constant hash, consistent with all instances being equal.
    return new HashCodeBuilder().toHashCode();
  }

}
