/*
 * Request for the igroup-remove call, with three inputs: an optional force flag, the initiator and
 * the initiator group name. Each input has an annotated setter, a getter and a with-method
 * returning this. For example, new
 * IgroupRemoveRequest().withInitiatorGroupName(g).withInitiator(i) builds a request in one
 * expression. APIRequest pairs it with IgroupRemoveResponse.
 */
package com.soltevo.ontap.api.igroup;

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

@Api("igroup-remove")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NODE_NOT_IN_INITGROUP","EVDISK_ERROR_NOT_VALID_FC_WWN","EVDISK_ERROR_NOT_VALID_ISCSI_NAME","EVDISK_ERROR_NO_SUCH_INITGROUP","E_SAN_NOT_READY"}) 
public class IgroupRemoveRequest implements APIRequest<IgroupRemoveResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Boxed Boolean, so leaving it unset (null) is distinct from false. It is the only input in
	// this class marked @Optional.
	private Boolean force;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Returns the Boolean as stored. Testing it directly in an if without a null check throws
	// NullPointerException when force was never set.
	public Boolean isForce() {
		return force;
	}

	public IgroupRemoveRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	private String initiator;

	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}

	public String getInitiator() {
		return initiator;
	}

	public IgroupRemoveRequest withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}

	private String initiatorGroupName;

	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public IgroupRemoveRequest withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupRemoveRequest))
			return false;

		IgroupRemoveRequest that = (IgroupRemoveRequest) obj;
		// Equal only when force, initiator and group name all match, with null matching null.
		// hashCode appends the same three fields in the same order, and the two methods must stay
		// in step.
		return new EqualsBuilder().append(this.force, that.force).append(this.initiator, that.initiator)
				.append(this.initiatorGroupName, that.initiatorGroupName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(force).append(initiator).append(initiatorGroupName).toHashCode();
	}
}
