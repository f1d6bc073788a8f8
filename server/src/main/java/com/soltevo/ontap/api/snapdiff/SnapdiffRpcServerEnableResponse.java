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
 * This complements information defined by @see SnapdiffRpcServerEnableRequest
 * 	This enables the snapdiff-rpc server for the vserver. The snapdiff-rpc server can either be disabled using snapdiff-rpc-server-disable/enable, or destroyed using snapdiff-rpc-server-destroy and re-enabled using snapdiff-rpc-server-create.<br>
 * <br>
*/

@Api("snapdiff-rpc-server-enable")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerEnableResponse implements APIResponse<SnapdiffRpcServerEnableRequest>, Serializable
{
  // Serialization version for this empty response; changing it breaks deserialization of
  // previously written instances.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // Equal to any other instance of this type because nothing distinguishes instances; null is
    // rejected by instanceof.
    return obj instanceof SnapdiffRpcServerEnableResponse;
  }

  // All instances share the empty builder's constant hash, which keeps the equals and hashCode
  // contract.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
