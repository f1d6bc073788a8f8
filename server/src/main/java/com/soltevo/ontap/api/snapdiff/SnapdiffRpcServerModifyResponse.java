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
 * This complements information defined by @see SnapdiffRpcServerModifyRequest
 * 	Use this API to change the configurable parameters of a SnapDiff RPC Server.
 * <br>
*/

@Api("snapdiff-rpc-server-modify")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffRpcServerModifyResponse implements APIResponse<SnapdiffRpcServerModifyRequest>, Serializable
{
  // Serialization version for this field-free response; change it only if the serialized form
  // changes.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // No fields, so every instance is equal to every other; null fails the instanceof check.
    return obj instanceof SnapdiffRpcServerModifyResponse;
  }

  // The empty builder's constant hash keeps all equal instances hashing the same.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
