/*
 * Output of the coredump-save-all call. It declares no output fields, and its APIResponse type
 * argument links it to CoredumpSaveAllRequest, which names this class in turn.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 <pre>
Result of saving the core dumps as a bundle.
 </pre>
 This API is marked 'Unsupported'.
 */

@Api("coredump-save-all")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpSaveAllResponse
	implements APIResponse<CoredumpSaveAllRequest>, Serializable {
  private static final long serialVersionUID = 1L;



  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpSaveAllResponse)) {
        return false;
    }
    // Any two instances are equal because there is no state to compare, and hashCode below matches
    // this by returning one constant.
    return true;
  }
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
		.toHashCode();
  }
}
