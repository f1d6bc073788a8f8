package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This complements information defined by @see SnapdiffRpcServerDestroyRequest
 * 	This destroys the snapdiff-rpc server for the vserver. The snapdiff-rpc server can either be disabled using snapdiff-rpc-server-disable/enable, or destroyed using snapdiff-rpc-server-destroy and re-enabled using snapdiff-rpc-server-create.<br>
 * This returns an error if the vserver is in the process of baselineing/unbaselineing.<br>
 * <br>
*/

@Api("snapdiff-rpc-server-destroy")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffRpcServerDestroyResponse implements APIResponse<SnapdiffRpcServerDestroyRequest>, Serializable
{
  // Bumping this value makes serialized instances written by older builds fail to deserialize, so
  // change it only when the serialized form really changes.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // The class has no fields, so any two instances are equal; the instanceof check also rejects
    // null and other response types.
    return obj instanceof SnapdiffRpcServerDestroyResponse;
  }

  // An empty builder always returns the same seed value, which keeps hashCode consistent with
  // equals treating all instances as equal.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
