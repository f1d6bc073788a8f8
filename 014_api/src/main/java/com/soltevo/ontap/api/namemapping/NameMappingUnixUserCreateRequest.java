/*
 * Holds the input for creating one UNIX user: name, numeric user ID, primary group ID, an optional
 * full name and an optional flag asking for the new record back. Each field has a getter, a setter
 * that stores the value as given and a with-method that sets it and returns this instance for
 * chaining. The flag's getter is named isReturnRecord and returns a Boolean, so it yields null
 * when the flag was never set. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a UNIX user configuration for name mapping rules.
 */

@Api("name-mapping-unix-user-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EINVALIDINPUTERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixUserCreateRequest implements APIRequest<NameMappingUnixUserCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String fullName;
	// Long rather than Integer because the declared range runs up to 2^32-1, which is 4294967295
	// and past Integer.MAX_VALUE of 2147483647; the same holds for userId.
	private Long groupId;
	private Boolean returnRecord;
	private Long userId;
	private String userName;

	/**
     * This is the user's full name.
     */
	@Input("full-name")
	@Type("string")
	@Optional
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getFullName() {
		return this.fullName;
	}
	public NameMappingUnixUserCreateRequest withFullName(String fullName) {
		this.fullName = fullName;
		return this;
	}

	/**
     * This is the primary group ID of the UNIX user.
     */
	@Input("group-id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setGroupId(Long groupId) {
		// The declared 0 to 2^32-1 range is not checked here, so a negative or larger Long is
		// stored unchanged.
		this.groupId = groupId;
	}
	public Long getGroupId() {
		return this.groupId;
	}
	public NameMappingUnixUserCreateRequest withGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}

	/**
     * This is an optional argument and is used to return the newly
     * created record.
     */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	// Unboxing this into a boolean throws NullPointerException when the flag was left unset.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}
	public NameMappingUnixUserCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
     * This is the user ID of the UNIX user.
     */
	@Input("user-id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setUserId(Long userId) {
		// userId has no @Optional, like groupId and userName, while fullName and returnRecord do.
		this.userId = userId;
	}
	public Long getUserId() {
		return this.userId;
	}
	public NameMappingUnixUserCreateRequest withUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	/**
     * This is the user's name.
     */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public NameMappingUnixUserCreateRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixUserCreateRequest)) {
			return false;
		}
		NameMappingUnixUserCreateRequest rhs = ((NameMappingUnixUserCreateRequest) obj);
		// Compares all five fields null-safely with EqualsBuilder, so two requests differing only
		// in returnRecord being null versus false are not equal.
		return new EqualsBuilder()
			.append(fullName, rhs.fullName)
			.append(groupId, rhs.groupId)
			.append(returnRecord, rhs.returnRecord)
			.append(userId, rhs.userId)
			.append(userName, rhs.userName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(fullName)
			.append(groupId)
			.append(returnRecord)
			.append(userId)
			.append(userName)
			.toHashCode();
	}

}
