/*
 * Field-less result of the resume call, paired with LunImportResumeRequest by its generic type and
 * carrying the same @Api name and error list. All instances compare equal and hash alike.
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

@Api("lun-import-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_IMPORT_NOT_PAUSED",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EFLI_RESUME_FAILED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportResumeResponse implements APIResponse<LunImportResumeRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Any non-null instance of this class or a subclass is equal, because there is no state to
	// compare.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportResumeResponse))
			return false;
		return true;
	}
  
	// Always 17, the starting value of a HashCodeBuilder with nothing appended.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
