/*
 * Represents the result of lun-import-create, which has no output fields. The APIResponse type
 * parameter links it back to LunImportCreateRequest, and it repeats that request's API name,
 * family, status and error list.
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

@Api("lun-import-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno({
	"EFLI_BLOCK_SIZE_MISMATCH",
	"EFLI_CAPACITY_MISMATCH",
	"EFLI_ERROR_DISK_NOT_MARKED_FOREIGN",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK",
	"EFLI_FOREIGN_DISK_ALREADY_IN_IMPORT",
	"EFLI_FOREIGN_DISK_HAS_NO_LOCAL_PATH",
	"EFLI_FOREIGN_DISK_HAS_RESERVATIONS_ZAPI",
	"EFLI_FOREIGN_DISK_NOT_ACCESSIBLE",
	"EFLI_FOREIGN_DISK_OPEN_FAILED",
	"EFLI_LUN_ALREADY_IN_IMPORT",
	"EFLI_LUN_NOT_BOUND",
	"EFLI_LUN_NOT_MAPPED",
	"EFLI_LUN_SHOULD_BE_OFFLINE",
	"EFLI_NOT_REGULAR_LUN",
	"EFLI_SPACE_ALLOC_NOT_ALLOWED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportCreateResponse implements APIResponse<LunImportCreateRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;

		// With no fields to compare, any two LunImportCreateResponse instances count as equal.
		return obj instanceof LunImportCreateResponse;
	}
	
	@Override
	public int hashCode() {
		// No values are appended, so the hash is always HashCodeBuilder's seed of 17, which keeps
		// it consistent with every instance being equal.
		HashCodeBuilder hcb = new HashCodeBuilder();
		
		return hcb.toHashCode();
	}
}
