/*
 * Empty result of the pause call, linked to LunImportPauseRequest through its generic type and
 * sharing that class's @Api name and error list. With no fields, every instance equals every other
 * one and all of them share one hash.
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

@Api("lun-import-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_IMPORT_ALREADY_STARTED",
	"EFLI_IMPORT_COMPLETED",
	"EFLI_IMPORT_NOT_STARTED",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportPauseResponse implements APIResponse<LunImportPauseRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// instanceof also admits subclasses; null fails it and returns false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportPauseResponse))
			return false;
		return true;
	}
  
	// An empty HashCodeBuilder returns its starting value, 17, for every instance.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
