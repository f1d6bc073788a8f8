/*
 * Empty result of the aggr-object-store-config-delete call, paired with
 * AggrObjectStoreConfigDeleteRequest; it carries no output fields, only the call's annotations.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-object-store-config-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ELOWMEMORY","ENODENOTFOUND","EVOLUMEDOESNOTEXIST"})
public class AggrObjectStoreConfigDeleteResponse implements APIResponse<AggrObjectStoreConfigDeleteRequest>,Serializable{

	private static final long serialVersionUID=1L;

	// With no fields, any two instances of this class are equal. hashCode returns the same
	// constant from an empty HashCodeBuilder for all of them, which keeps the two consistent.
	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigDeleteResponse)==false) return false;
		return true;
	}
	@Override
	public int hashCode(){
		return (new HashCodeBuilder()).toHashCode();
	}
}
