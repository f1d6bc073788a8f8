/*
 * Carries the input for a single-group lookup: the group name picks the group and the desired
 * attributes choose the fields returned. Values are set through plain setters or chained
 * with-methods that return the same instance, and only desiredAttributes carries @Optional. equals
 * and hashCode compare both fields null-safely through the commons-lang builders.
 */
package com.soltevo.ontap.api.namemapping;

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
 * This API returns information about a UNIX group configuration as an entry
 * in the name-mapping table, specified by the group name.
 */

@Api("name-mapping-unix-group-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupGetRequest implements APIRequest<NameMappingUnixGroupGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private UnixGroupInfo desiredAttributes;
	private String groupName;

	/**
     * If specified, the returned records include the fields mentioned.
     */
	@Input("desired-attributes")
	@Type("unix-group-info")
	@Optional
	public void setDesiredAttributes(UnixGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public UnixGroupInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public NameMappingUnixGroupGetRequest withDesiredAttributes(UnixGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
     * This is the name of the UNIX group.
     */
	@Input("group-name")
	@Type("string")
	public void setGroupName(String groupName) {
		// No check happens here, so a null or empty name is stored as given.
		this.groupName = groupName;
	}
	public String getGroupName() {
		return this.groupName;
	}
	public NameMappingUnixGroupGetRequest withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixGroupGetRequest)) {
			return false;
		}
		NameMappingUnixGroupGetRequest rhs = ((NameMappingUnixGroupGetRequest) obj);
		// Both fields go through EqualsBuilder, so two requests with the same group name and null
		// desired attributes compare equal.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(groupName, rhs.groupName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests give equal hash codes; mutating either
		// field changes the hash.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(groupName)
			.toHashCode();
	}

}
