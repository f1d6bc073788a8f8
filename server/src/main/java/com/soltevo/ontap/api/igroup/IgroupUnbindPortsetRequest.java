/*
 * Request for the igroup-unbind-portset call, holding one input: the initiator group name. It
 * offers an annotated setter, a getter and a chaining with-method. APIRequest pairs it with
 * IgroupUnbindPortsetResponse.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-unbind-portset")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_NOT_BOUND","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED","E_SAN_NOT_READY"}) 
public class IgroupUnbindPortsetRequest implements APIRequest<IgroupUnbindPortsetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The only input. It is not marked @Optional and stays null until setInitiatorGroupName or
	// withInitiatorGroupName assigns it.
	private String initiatorGroupName;

	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public IgroupUnbindPortsetRequest withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupUnbindPortsetRequest))
			return false;

		IgroupUnbindPortsetRequest that = (IgroupUnbindPortsetRequest) obj;
		// Two requests are equal when their group names are equal or both null.
		return new EqualsBuilder().append(this.initiatorGroupName, that.initiatorGroupName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the group name, so the hash follows equals. An added field must be appended
		// here as well as in equals.
		return new HashCodeBuilder().append(initiatorGroupName).toHashCode();
	}
}
