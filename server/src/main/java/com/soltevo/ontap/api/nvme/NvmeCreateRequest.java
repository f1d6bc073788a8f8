/*
 * Carries the two optional inputs of the "nvme-create" call and is bound through its generic type
 * to NvmeCreateResponse. Each flag is a nullable Boolean, so an input that was never set stays
 * null rather than false. The setters carry the wire name and type, and each with-method sets the
 * same field and returns this, so a request can be built in one chained expression. Equality and
 * hash code cover both flags.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class NvmeCreateRequest implements APIRequest<NvmeCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null here means the input was not supplied; the annotations on the setter mark it optional.
	private Boolean available;
	private Boolean returnRecord;

	@Input("is-available")
	@Type("boolean")
	@Optional
	public void setAvailable(Boolean available){ this.available = available; }

	public Boolean isAvailable(){ return available; }

	public NvmeCreateRequest withAvailable(Boolean available){ this.available = available; return this; }


	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord){ this.returnRecord = returnRecord; }

	public Boolean isReturnRecord(){ return returnRecord; }

	public NvmeCreateRequest withReturnRecord(Boolean returnRecord){ this.returnRecord = returnRecord; return this; }


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeCreateRequest) )
			return false;
		NvmeCreateRequest that = (NvmeCreateRequest)obj;
		// EqualsBuilder counts two nulls as equal and a null against a value as unequal, so an
		// unset flag differs from one set to false.
		return 	new EqualsBuilder()
				.append(this.available, that.available)
				.append(this.returnRecord, that.returnRecord)
				.isEquals();
	}

	public int hashCode(){
		return new HashCodeBuilder()
				.append(available)
				.append(returnRecord)
				.toHashCode();
	}
}
