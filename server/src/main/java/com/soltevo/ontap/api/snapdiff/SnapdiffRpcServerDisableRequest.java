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
 * This complements information defined by @see SnapdiffRpcServerDisableResponse
 * 	This disables the snapdiff-rpc server for the vserver. The snapdiff-rpc server can either be disabled using snapdiff-rpc-server-disable/enable, or destroyed using snapdiff-rpc-server-destroy and re-enabled using snapdiff-rpc-server-create.<br>
 * <br>
*/

@Api("snapdiff-rpc-server-disable")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerDisableRequest implements APIRequest<SnapdiffRpcServerDisableResponse>, Serializable
{
  // Kept fixed at 1 so serialized requests stay readable as long as the field layout does not
  // change.
  private static final long serialVersionUID = 1L;
  
  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    // With no fields to compare, every instance of this request equals every other, and null
    // yields false through instanceof.
    return obj instanceof SnapdiffRpcServerDisableRequest;
  }

  // Every instance hashes to the same constant from an empty builder, matching the field-free
  // equality above.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
