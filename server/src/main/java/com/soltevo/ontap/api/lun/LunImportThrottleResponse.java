/*
 * Result of the lun-import-throttle call; it carries no data, so its equals and hashCode make
 * every instance equal with one shared hash, and its annotations repeat the API name and error
 * codes of the throttle request it answers.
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

@Api("lun-import-throttle")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_NOT_IN_IMPORT", "EFLI_NOT_CURRENT_NODE","EFLI_THROTTLE_NOSUPPORT",
		"EINTERNALERROR","EOBJECTNOTFOUND","EVDISK_ERROR_NO_SUCH_VDISK","E_SAN_NOT_READY"})
public class LunImportThrottleResponse implements APIResponse<LunImportThrottleRequest>,Serializable{
private static final long serialVersionUID=1L;

@Override
public boolean equals(Object obj){
	if(obj==this){
	return true;
	}
	if(!(obj instanceof LunImportThrottleResponse)){
	return false;
	}
	// No state exists, so any other instance of this type is equal.
	return true;
}

@Override
public int hashCode(){
return new HashCodeBuilder().toHashCode();
}

}
