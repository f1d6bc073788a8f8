/*
 * Carries the result of the lun-import-stop call, which returns no data; its annotations give the
 * API name, family, public status and the error codes the call may report, and the type parameter
 * pairs it with LunImportStopRequest.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-import-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_IMPORT_ALREADY_STOPPED", "EFLI_IMPORT_NOT_STARTED", "EFLI_LUN_NOT_IN_IMPORT", 
        "EFLI_NOT_CURRENT_NODE","EFLI_NOT_READY","EINTERNALERROR","EOBJECTNOTFOUND",
        "EVDISK_ERROR_NO_SUCH_VDISK","E_SAN_NOT_READY"})
public class LunImportStopResponse implements APIResponse<LunImportStopRequest>,Serializable{
private static final long serialVersionUID = 1L;


@Override
public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
      if (!(obj instanceof LunImportStopResponse)) {
        return false;
      }
      // With no fields to compare, any other LunImportStopResponse counts as equal; null fails the
      // instanceof check above and returns false.
      return true;
  }

@Override
public int hashCode(){
// An empty HashCodeBuilder yields one constant for every instance, matching equals, which treats
// all instances as equal.
return new HashCodeBuilder().toHashCode();
}


}
