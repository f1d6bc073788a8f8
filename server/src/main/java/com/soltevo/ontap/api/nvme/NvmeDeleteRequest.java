/*
 * Request of the "nvme-delete" call, bound to NvmeDeleteResponse; it has no input fields, so every
 * instance is interchangeable with any other.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND","EONTAPI_EEXIST","EVSERVERNOTFOUND","E_NVMF_EXCLUSIVE_VSERVER","E_NVMF_SERVICE_IN_USE"})
public class NvmeDeleteRequest implements APIRequest<NvmeDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		// With no fields to compare, any two instances are equal; the instanceof test also returns
		// false for null.
		return obj instanceof NvmeDeleteRequest;
	}

	public int hashCode(){
		// Nothing is appended, so every instance gets the same hash, which keeps it consistent
		// with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
