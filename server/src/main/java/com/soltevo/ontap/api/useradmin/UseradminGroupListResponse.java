/*
 * Output of the useradmin-group-list call, paired with UseradminGroupListRequest, holding a list
 * of UseradminGroupInfo entries. The list can be stored by reference through the setter or the
 * list with-method, or built as a new ArrayList through the varargs with-method. equals and
 * hashCode depend only on that list, so two responses are equal when they hold equal groups in the
 * same order.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>List groups and associated roles.</p>
 * @see UseradminGroupListRequest
 */
@Api("useradmin-group-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupListResponse implements APIResponse<UseradminGroupListRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<UseradminGroupInfo> useradminGroups;

	// Unlike the request's inputs, this output carries no @Optional annotation.
	@Output("useradmin-groups")
	@Type("useradmin-group-info[]")
	public void setUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
		this.useradminGroups = useradminGroups;
	}

	// Returns the stored list itself, not a copy, so edits by the caller change this response; the
	// value is null until a setter or with-method runs.
	public List<UseradminGroupInfo> getUseradminGroups() {
		return this.useradminGroups;
	}

	public UseradminGroupListResponse withUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
		this.useradminGroups = useradminGroups;
		return this;
	}

	// Passing no groups stores an empty list rather than null.
	public UseradminGroupListResponse withUseradminGroups(UseradminGroupInfo... useradminGroups) {
		this.useradminGroups = new ArrayList<UseradminGroupInfo>(Arrays.asList(useradminGroups));
		return this;
	}

	// Compares the lists with List.equals, which calls UseradminGroupInfo.equals on each pair in
	// order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupListResponse)) {
			return false;
		}
		UseradminGroupListResponse that = (UseradminGroupListResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.useradminGroups, that.useradminGroups);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.useradminGroups);
		return hashCodeBuilder.toHashCode();
	}

}
