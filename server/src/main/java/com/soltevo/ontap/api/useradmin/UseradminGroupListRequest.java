/*
 * Input for the useradmin-group-list call, whose reply type is UseradminGroupListResponse; it
 * holds two optional inputs, a group name and a verbose flag. Each has a setter carrying the input
 * name and type, a getter, and a chaining with-method that returns this. equals and hashCode
 * compare both inputs.
 */
package com.soltevo.ontap.api.useradmin;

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

/**
 * <p>List groups and associated roles.</p>
 * @see UseradminGroupListResponse
 */
@Api("useradmin-group-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupListRequest implements APIRequest<UseradminGroupListResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stays null when no group name is given; the field has no default.
	private String groupName;
	// A boxed Boolean, so it has three states: true, false, and null when never set.
	private Boolean verbose;

	@Input("group-name")
	@Type("string")
	@Optional
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public UseradminGroupListRequest withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	@Input("verbose")
	@Type("boolean")
	@Optional
	public void setVerbose(Boolean verbose) {
		this.verbose = verbose;
	}

	// Returns the boxed value as stored; using it directly in a condition throws
	// NullPointerException when verbose was never set.
	public Boolean isVerbose() {
		return this.verbose;
	}

	public UseradminGroupListRequest withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}

	// A null verbose is not equal to Boolean.FALSE here, so a request with verbose unset does not
	// equal one with verbose set to false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupListRequest)) {
			return false;
		}
		UseradminGroupListRequest that = (UseradminGroupListRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.groupName, that.groupName);
		equalsBuilder.append(this.verbose, that.verbose);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.groupName);
		hashCodeBuilder.append(this.verbose);
		return hashCodeBuilder.toHashCode();
	}

}
