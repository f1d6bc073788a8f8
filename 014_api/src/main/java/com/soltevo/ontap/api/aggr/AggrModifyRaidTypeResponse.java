/*
 * Stands for the result of the aggr-modify-raid-type call, which carries no output values. With no
 * fields, any two instances are equal and share one hash code.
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
 * Modify the raidgroup type of the aggregate.
 * 
 * @see AggrModifyRaidTypeRequest
 *
 */

@Api("aggr-modify-raid-type")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EGROUPTYPE_ALREADY_RAID4","EGROUPTYPE_ALREADY_RAIDDP","EGROUP_NOT_FOUND_DISKTYPE","EINTERNALERROR","EINVALIDINPUTERROR","EMIXED_RAIDTYPE_AGGR_NOT_HYBRID","EMIXED_TREE_MISSING_DISKTYPE"})
public class AggrModifyRaidTypeResponse implements APIResponse<AggrModifyRaidTypeRequest>,Serializable {
	private static final long serialVersionUID=1L;
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrModifyRaidTypeResponse)){
			return false;
		}
		// With nothing to compare, passing the type check is enough for equality; null fails the
		// instanceof test and returns false.
		return true;
	}
	@Override
	public int hashCode(){
		// An empty HashCodeBuilder returns its starting value, 17, for every instance, consistent
		// with all instances being equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
	
	
}
