/*
 * Represents the empty result of lun-import-delete, which has no output fields. It names
 * LunImportDeleteRequest as its request type and repeats that request's API name, family, status
 * and error list.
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

@Api("lun-import-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno({
	"EFLI_DELETE_NO_LUN",
	"EFLI_DELETE_NO_LUN_FOREIGN_DISK",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK",
	"EFLI_FOREIGN_DISK_IMPORT_IN_PROGRESS",
	"EFLI_FOREIGN_DISK_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_FOREIGN_DISK_NOT_IN_IMPORT",
	"EFLI_IMPORT_IN_PROGRESS",
	"EFLI_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportDeleteResponse implements APIResponse<LunImportDeleteRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;

		// Every instance equals every other, since there is no state to tell them apart.
		return obj instanceof LunImportDeleteResponse;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so the hash is the fixed seed of 17, which matches equals treating
		// all instances as equal.
		HashCodeBuilder hcb = new HashCodeBuilder();
		
		return hcb.toHashCode();
	}
}
