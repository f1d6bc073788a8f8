/*
 * Represents the autosupport-invoke-splog reply, which has no output fields, so an instance
 * carries nothing but its type.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-splog")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportInvokeSplogResponse implements APIResponse<AutosupportInvokeSplogRequest>,Serializable{

	private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, any instance of this class, subclasses included, equals any
		// other; null fails instanceof and gives false.
		return obj instanceof AutosupportInvokeSplogResponse;
	}
	
	@Override
	public int hashCode() {
		// No fields are appended, so every instance gets the builder's same starting hash, which
		// matches equals.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
