/*
 * Empty result of the lun-import-verify-start call, bound to its request through the APIResponse
 * type parameter and sharing its API name and error codes.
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

@Api("lun-import-verify-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_IMPORT_NOT_COMPLETE","EFLI_IMPORT_VERIFY_ALREADY_STARTED",
    "EFLI_LUN_NOT_IN_IMPORT", "EFLI_LUN_ONLINE_VERIFY_FAIL",
    "EFLI_NOT_CURRENT_NODE","EINTERNALERROR","EOBJECTNOTFOUND",
    "EVDISK_ERROR_NO_SUCH_VDISK","E_SAN_NOT_READY"}) 

public class LunImportVerifyStartResponse implements APIResponse<LunImportVerifyStartRequest>,Serializable{
private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj){
if(obj==this){
return true;
}
if(!(obj instanceof LunImportVerifyStartResponse)){
return false;
}
// No fields exist, so every instance of this class equals every other; null and other types are
// rejected above.
return true;
}

@Override
public int hashCode(){
// Constant hash for a stateless type, consistent with equals.
return new HashCodeBuilder().toHashCode();
}

}
