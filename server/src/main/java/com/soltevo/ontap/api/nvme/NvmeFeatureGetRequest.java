/*
 * Request of the "nvme-feature-get" call, bound to NvmeFeatureGetResponse; it takes no inputs, so
 * all instances are interchangeable.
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

@Api("nvme-feature-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NvmeFeatureGetRequest implements APIRequest<NvmeFeatureGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		// No fields exist, so equality reduces to a type check, which also rejects null.
		return obj instanceof NvmeFeatureGetRequest;
	}

	public int hashCode(){
		// With nothing appended, every instance hashes to the same value, as equals requires.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
