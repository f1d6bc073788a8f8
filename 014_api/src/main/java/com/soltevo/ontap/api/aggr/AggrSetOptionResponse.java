/*
 * Holds the reply to the aggr-set-option call. It has no fields, so it only acts as a typed result
 * tied to AggrSetOptionRequest through APIResponse. The annotations list the families, status and
 * error names attached to that call.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-set-option")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_CANT_UNDO_HYBRID","EAGGR_CANT_WRITE_CACHE_FLEXVOLS","EAGGR_CANT_WRITE_CACHE_INCOMPATIBLE_FS","EAGGR_HYBRID","ECACHE_SIZE_AGGR_NOT_HYBRID","ECIFS_HAVE_MIRRORED_LOCKS","EINTERNALERROR","EINVALIDINPUTERROR","EOP_CLUSTER_ATTR_DISALLOWED","EOP_DISALLOWED_HYA_ON_LUNS_AGGR","EOP_DISALLOWED_HYA_ON_RAID0_AGGR","EOP_DISALLOWED_HYA_ON_ZONED_AGGR","EOP_DISALLOWED_ON_AGGR_WITH_NODE_VOLS","EOP_DISALLOWED_ON_CFO_AGGR","EOP_DISALLOWED_ON_NOT_HOME_AGGR","EOP_DISALLOWED_ON_ROOT_AGGR","EOP_DISALLOWED_ON_SFO_AGGR","EOP_DISALLOWED_ON_SSD_AGGR","EOP_DISALLOWED_ON_STRIPED_AGGR","EOP_DISALLOWED_WORM_HYBRID_AGGR","ERAID_HYA_PLATFORM_NOT_SUPPORTED","ERAID_HYA_SUPPORT_DISABLED"})
public class AggrSetOptionResponse implements APIResponse<AggrSetOptionRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	
	// No values are appended to the builder, so isEquals() stays true and any two instances of
	// this class, or of a subclass, are equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AggrSetOptionResponse)) {
			return false;
		}
		EqualsBuilder equalsBuilder = new EqualsBuilder()
		;
		return equalsBuilder.isEquals();
	}

	// Nothing is appended, so HashCodeBuilder returns its starting value of 17 for every instance,
	// which matches equals treating all instances alike.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
		;
		return hashCodeBuilder.toHashCode();
	}

}
