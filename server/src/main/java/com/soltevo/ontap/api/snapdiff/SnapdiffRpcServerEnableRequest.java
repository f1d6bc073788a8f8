package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This complements information defined by @see SnapdiffRpcServerEnableResponse
 * 	This enables the snapdiff-rpc server for the vserver. The snapdiff-rpc server can either be disabled using snapdiff-rpc-server-disable/enable, or destroyed using snapdiff-rpc-server-destroy and re-enabled using snapdiff-rpc-server-create.<br>
 * <br>
*/

@Api("snapdiff-rpc-server-enable")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerEnableRequest implements APIRequest<SnapdiffRpcServerEnableResponse>, Serializable
{
  // Serialization version; keep it stable while the class stays without fields so stored requests
  // remain compatible.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // There is no state, so equality reduces to a type check, and null or other request types
    // compare unequal.
    return obj instanceof SnapdiffRpcServerEnableRequest;
  }

  // Constant hash from an empty builder, consistent with every instance being equal.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
