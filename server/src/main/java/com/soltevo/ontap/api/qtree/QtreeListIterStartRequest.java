/*
 * Holds the input of qtree-list-iter-start, the first of the start, next and end calls that walk
 * the qtree list in batches, and it takes no parameters. Its response supplies the tag that the
 * next and end requests carry.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Initialize a qtree list iterator
 */
@Api("qtree-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQTREE_OPLOCK_GET_FAILED", "EQTREE_SECURITY_GET_FAILED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListIterStartRequest implements IterStartAPIRequest<QtreeListIterStartResponse, QtreeInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	public QtreeListIterStartRequest() {
	}


		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			// Having no fields, any two instances are equal; null gives false through instanceof.
			return obj instanceof QtreeListIterStartRequest;
		}

			@Override
	public int hashCode() {
		// Constant hash for every instance, matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
