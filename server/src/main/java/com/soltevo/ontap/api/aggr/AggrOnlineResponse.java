/*
 * Stands for the result of the aggr-online call, which returns no output fields, so all instances
 * are equal and share one hash code.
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
 * Brings an aggregate online. Aggregate name is mandatory.
 * 
 * @see AggrOnlineRequest
 *
 */

@Api("aggr-online")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ESYNCMIRROR_NO_PLATFORM","EVOLUMEDOESNOTEXIST"})
public class AggrOnlineResponse implements APIResponse<AggrOnlineRequest>,Serializable {
	private static final long serialVersionUID=1L;
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOnlineResponse)){
			return false;
		}
		// No fields to compare: any non-null AggrOnlineResponse passes, and null fails the
		// instanceof test.
		return true;
	}
	@Override
	public int hashCode(){
		// Always 17, the starting value of an empty HashCodeBuilder, matching the all-equal rule
		// above.
		return new HashCodeBuilder()
			.toHashCode();
	}
	
	
}
