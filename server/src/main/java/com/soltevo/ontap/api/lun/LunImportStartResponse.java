/*
 * Empty result of the start call, paired with LunImportStartRequest through its generic type and
 * sharing its @Api name and twelve error codes. Having no fields, every instance equals every
 * other, and all share one hash.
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

@Api("lun-import-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_DST_NOT_AVAILABLE",
	"EFLI_DST_NO_SPACE",
	"EFLI_IMPORT_ALREADY_STARTED",
	"EFLI_IMPORT_IN_PAUSED_ZAPI",
	"EFLI_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EFLI_VERIFY_ACTIVE",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportStartResponse implements APIResponse<LunImportStartRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// No state to compare, so any non-null instance of this class or a subclass counts as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportStartResponse))
			return false;
		return true;
	}
  
	// HashCodeBuilder with nothing appended returns its seed, 17, keeping hashCode consistent with
	// an equals that is true for all instances.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
