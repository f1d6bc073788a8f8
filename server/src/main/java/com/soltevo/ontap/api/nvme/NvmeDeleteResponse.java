/*
 * Reply of the "nvme-delete" call, bound to NvmeDeleteRequest; it carries no output fields, so all
 * instances are interchangeable.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class NvmeDeleteResponse implements APIResponse<NvmeDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		// Any other instance of this class is equal, since there is no state to compare; null
		// fails the instanceof test.
		return obj instanceof NvmeDeleteResponse;
	}

	public int hashCode(){
		// An empty builder yields one fixed hash shared by all instances, matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
