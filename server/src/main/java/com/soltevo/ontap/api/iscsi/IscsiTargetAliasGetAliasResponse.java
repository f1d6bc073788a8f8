/*
 * Holds the two outputs of "iscsi-target-alias-get-alias": an optional alias name and a flag
 * mapped to is-alias-assigned. Both are nullable wrapper types, set through annotated setters or
 * chaining with methods. Both take part in equals and hashCode.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-target-alias-get-alias")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiTargetAliasGetAliasResponse implements APIResponse<IscsiTargetAliasGetAliasRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	// Marked @Optional, so it may stay null, and nothing in this class ties it to the value of
	// aliasAssigned.
	private String aliasName;
	private Boolean aliasAssigned;
	
	@Output("alias-name")
	@Type("string")
	@Optional
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	
	public String getAliasName() {
		return aliasName;
	}	
	
	public IscsiTargetAliasGetAliasResponse withAliasName(String aliasName) {
		this.aliasName = aliasName;
		return this;
	}
	// The Java property drops the is- prefix of the element name, and its getter is named
	// isAliasAssigned rather than getAliasAssigned.
	@Output("is-alias-assigned")
	@Type("boolean")
	public void setAliasAssigned(Boolean aliasAssigned) {
		this.aliasAssigned = aliasAssigned;
	}
	
	// Returns a Boolean that stays null until set. Unboxing it directly into a boolean condition
	// then throws NullPointerException, so callers should check for null or compare it with
	// Boolean.TRUE.
	public Boolean isAliasAssigned() {
		return aliasAssigned;
	}	
	
	public IscsiTargetAliasGetAliasResponse withAliasAssigned(Boolean aliasAssigned) {
		this.aliasAssigned = aliasAssigned;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof IscsiTargetAliasGetAliasResponse))
			return false;

		IscsiTargetAliasGetAliasResponse that = (IscsiTargetAliasGetAliasResponse) obj;

		return new EqualsBuilder()
					.append(this.aliasName, that.aliasName)
					.append(this.aliasAssigned, that.aliasAssigned)				
					.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
					.append(this.aliasName)
					.append(this.aliasAssigned)				
					.toHashCode();
	}
}
