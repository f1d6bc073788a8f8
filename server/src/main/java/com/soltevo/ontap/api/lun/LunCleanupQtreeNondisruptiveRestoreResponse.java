/*
 * Empty response to lun-cleanup-qtree-nondisruptive-restore: it carries no fields, so every
 * instance is equal to every other and all share one hash code.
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

@Api("lun-cleanup-qtree-nondisruptive-restore")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_QTREE_CLEANUP_FAILED"})
public class LunCleanupQtreeNondisruptiveRestoreResponse implements APIResponse<LunCleanupQtreeNondisruptiveRestoreRequest>, Serializable {
	private static final long serialVersionUID = 1L;




	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunCleanupQtreeNondisruptiveRestoreResponse)) {
			return false;
		}
		// With no state to compare, passing the instanceof check is enough for equality.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so HashCodeBuilder returns its fixed starting value for every
		// instance. This agrees with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
