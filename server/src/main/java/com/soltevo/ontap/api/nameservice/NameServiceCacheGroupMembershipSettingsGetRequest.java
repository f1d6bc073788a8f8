/*
 * Holds the input of the name-service-cache-group-membership-settings-get call: one optional
 * NameServiceCacheGroupMembershipSettingsInfo template. setDesiredAttributes and the chaining
 * withDesiredAttributes both write that same field. The generic parameter pairs this request with
 * NameServiceCacheGroupMembershipSettingsGetResponse, whose annotations repeat the same API name
 * and error codes. Equality and hashing rest on that one field alone, so two requests with equal
 * templates match.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("name-service-cache-group-membership-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND"
})
public class NameServiceCacheGroupMembershipSettingsGetRequest implements APIRequest<NameServiceCacheGroupMembershipSettingsGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null is a valid state here, since the input is marked optional and nothing in this class
	// supplies a default template.
	private NameServiceCacheGroupMembershipSettingsInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("name-service-cache-group-membership-settings-info")
	@Optional
	public void setDesiredAttributes(NameServiceCacheGroupMembershipSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NameServiceCacheGroupMembershipSettingsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * @param desiredAttributes
	 * @return NameServiceCacheGroupMembershipSettingsGetRequest
	 */
	public NameServiceCacheGroupMembershipSettingsGetRequest withDesiredAttributes(NameServiceCacheGroupMembershipSettingsInfo desiredAttributes) {
		// Mutates this instance and returns it rather than a copy, so every call in a chain acts
		// on one request.
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheGroupMembershipSettingsGetRequest)) {
			return false;
		}
		NameServiceCacheGroupMembershipSettingsGetRequest that = (NameServiceCacheGroupMembershipSettingsGetRequest) obj;
		// EqualsBuilder compares the two templates with their own equals. Two nulls count as
		// equal, and a single null counts as unequal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With nothing set, HashCodeBuilder starts at 17 and multiplies by 37 for the null field,
		// giving 629.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)

				.toHashCode();
	}

}
