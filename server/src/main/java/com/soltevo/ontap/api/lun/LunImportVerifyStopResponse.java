/*
 * Empty result of the lun-import-verify-stop call; with no fields, all instances are
 * interchangeable, and the annotations mirror the request's API name, family, status and error
 * codes.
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

@Api("lun-import-verify-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno({"EFLI_IMPORT_VERIFY_NOT_IN_PROGRESS","EFLI_LUN_NOT_IN_IMPORT",
    "EFLI_NOT_CURRENT_NODE","EINTERNALERROR","EOBJECTNOTFOUND","EVDISK_ERROR_NO_SUCH_VDISK",
    "E_SAN_NOT_READY"})
public class LunImportVerifyStopResponse implements APIResponse<LunImportVerifyStopRequest>,Serializable{
private static final long serialVersionUID=1L;

@Override
public boolean equals(Object obj){
if(obj==this){
return true;
}
if(!(obj instanceof LunImportVerifyStopResponse)){
return false;
}
// Any instance of this class is equal to any other, as there is no state to compare.
return true;
}

@Override
public int hashCode(){
// Fixed value for every instance, as equals requires.
return new HashCodeBuilder().toHashCode();
}

}
