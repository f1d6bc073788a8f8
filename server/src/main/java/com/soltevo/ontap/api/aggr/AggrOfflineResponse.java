/*
 * Stands for the result of the aggr-offline call and has no output fields, so every instance
 * equals every other and all hash to one value.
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

/**
 * Takes an aggregate offline.
 * 
 * @see AggrOfflineRequest
 *
 */

@Api("aggr-offline")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST"})
public class AggrOfflineResponse implements APIResponse<AggrOfflineRequest>,Serializable {
	private static final long serialVersionUID=1L;
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOfflineResponse)){
			return false;
		}
		// With no state, any non-null AggrOfflineResponse, including a subclass instance, counts
		// as equal.
		return true;
	}
	@Override
	public int hashCode(){
		// Always 17, the starting value of an empty HashCodeBuilder.
		return new HashCodeBuilder()
			.toHashCode();
	}
	
	
}
