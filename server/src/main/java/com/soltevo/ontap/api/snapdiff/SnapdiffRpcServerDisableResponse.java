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
 * This complements information defined by @see SnapdiffRpcServerDisableRequest
 * 	This disables the snapdiff-rpc server for the vserver. The snapdiff-rpc server can either be disabled using snapdiff-rpc-server-disable/enable, or destroyed using snapdiff-rpc-server-destroy and re-enabled using snapdiff-rpc-server-create.<br>
 * <br>
*/

@Api("snapdiff-rpc-server-disable")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerDisableResponse implements APIResponse<SnapdiffRpcServerDisableRequest>, Serializable
{
  // Serialization version for this field-free response; change it only if fields are added in a
  // way that breaks old streams.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // Any two instances are equal because there is no state; instanceof returns false for null.
    return obj instanceof SnapdiffRpcServerDisableResponse;
  }

  // Returns the fixed seed of an empty HashCodeBuilder, so all instances share one hash, as equals
  // requires.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
