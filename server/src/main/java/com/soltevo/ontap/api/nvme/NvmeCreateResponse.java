/*
 * Holds the reply of the "nvme-create" call and is bound by its generic type to NvmeCreateRequest.
 * Its single optional output is an NvmeTargetServiceInfo record, filled through the annotated
 * setter or the chaining with-method and read through the getter. Equality and hash code depend
 * only on that record, so two responses with no result are equal.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION","EONTAPI_EEXIST","EVSERVERNOTFOUND","EVSERVERNOTRUNNING","E_NVMF_EXCLUSIVE_VSERVER"})
public class NvmeCreateResponse implements APIResponse<NvmeCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null when the reply holds no result, since the output is marked optional.
	private NvmeTargetServiceInfo result;

	@Output("result")
	@Type("nvme-target-service-info")
	@Optional
	public void setResult(NvmeTargetServiceInfo result){ this.result = result; }

	public NvmeTargetServiceInfo getResult(){ return result; }

	// Stores the same reference as the setter does and returns this for chaining.
	public NvmeCreateResponse withResult(NvmeTargetServiceInfo result){ this.result = result; return this; }


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeCreateResponse) )
			return false;
		NvmeCreateResponse that = (NvmeCreateResponse)obj;
		return 	new EqualsBuilder()
				.append(this.result, that.result)
				.isEquals();
	}

	public int hashCode(){
		return new HashCodeBuilder()
				.append(result)
				.toHashCode();
	}
}
