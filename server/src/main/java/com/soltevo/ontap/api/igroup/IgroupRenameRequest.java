/*
 * Request for the igroup-rename call, with two string inputs: the current initiator group name and
 * the new name. Neither is marked @Optional. Each has an annotated setter, a getter and a chaining
 * with-method. equals and hashCode cover both names.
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

@Api("igroup-rename")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EVDISK_ERROR_CANT_CREATE_INITGROUP_FILE","EVDISK_ERROR_CANT_RENAME_INITGROUP_FILE","EVDISK_ERROR_CANT_WRITE_INITGROUP_FILE","EVDISK_ERROR_INITGROUP_EXISTS","EVDISK_ERROR_NO_SUCH_INITGROUP","E_SAN_NOT_READY"}) 
public class IgroupRenameRequest implements APIRequest<IgroupRenameResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The existing group's name, stored as passed with no trimming or check. It is null until set.
	private String initiatorGroupName;

	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public IgroupRenameRequest withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	// The name to give the group, stored as passed like the current name. Nothing here checks that
	// the two names differ.
	private String initiatorGroupNewName;

	@Input("initiator-group-new-name")
	@Type("string")
	public void setInitiatorGroupNewName(String initiatorGroupNewName) {
		this.initiatorGroupNewName = initiatorGroupNewName;
	}

	public String getInitiatorGroupNewName() {
		return initiatorGroupNewName;
	}

	public IgroupRenameRequest withInitiatorGroupNewName(String initiatorGroupNewName) {
		this.initiatorGroupNewName = initiatorGroupNewName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupRenameRequest))
			return false;

		IgroupRenameRequest that = (IgroupRenameRequest) obj;
		// Compares the old name first and the new name second, the same order in which hashCode
		// appends them. Swapping the two values therefore gives an unequal request.
		return new EqualsBuilder().append(this.initiatorGroupName, that.initiatorGroupName)
				.append(this.initiatorGroupNewName, that.initiatorGroupNewName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(initiatorGroupName).append(initiatorGroupNewName).toHashCode();
	}
}
