/*
 * Carries the empty reply to the qtree-list-iter-end call, which closes an iteration begun by
 * qtree-list-iter-start. It holds no fields, so every instance is interchangeable.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Ends a qtree list iteration.
 */
@Api("qtree-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QtreeListIterEndResponse implements IterEndAPIResponse<QtreeListIterEndRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	public QtreeListIterEndResponse() {
	}


		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			// With no fields to compare, any instance of this class, including a subclass, equals
			// any other, while null fails instanceof and yields false.
			return obj instanceof QtreeListIterEndResponse;
		}

			@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives the same constant for every instance, which keeps
		// hashCode consistent with equals above.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
