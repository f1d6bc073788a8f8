/*
 * Empty result of the coredump-delete-core call. It carries no outputs, so any two instances are
 * equal and all share one hash code.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("coredump-delete-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpDeleteCoreResponse implements APIResponse<CoredumpDeleteCoreRequest>, Serializable {

	private static final long serialVersionUID = 1L;	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    // An instance of a subclass also passes this check and counts as equal.
	    return obj instanceof CoredumpDeleteCoreResponse;
	}
	
	@Override
	public int hashCode() {
	    // An empty HashCodeBuilder returns its fixed initial value, so every instance gets the
	    // same constant, which is consistent with equals above.
	    return new HashCodeBuilder().toHashCode();
	}	
	
}
