/*
 * Holds the input of name-service-cache-hosts-settings-get: one optional
 * NameServiceCacheHostsSettingsInfo template. It is written by setDesiredAttributes, or by
 * withDesiredAttributes, which returns the same request for chaining. The generic parameter ties
 * it to NameServiceCacheHostsSettingsGetResponse. Apart from the record type, it mirrors the
 * group-membership get request, and equality and hashing depend on the template alone.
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

@Api("name-service-cache-hosts-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND"
})
public class NameServiceCacheHostsSettingsGetRequest implements APIRequest<NameServiceCacheHostsSettingsGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// May stay null, since nothing here fills in a default template.
	private NameServiceCacheHostsSettingsInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("name-service-cache-hosts-settings-info")
	@Optional
	public void setDesiredAttributes(NameServiceCacheHostsSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NameServiceCacheHostsSettingsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * @param desiredAttributes
	 * @return NameServiceCacheHostsSettingsGetRequest
	 */
	public NameServiceCacheHostsSettingsGetRequest withDesiredAttributes(NameServiceCacheHostsSettingsInfo desiredAttributes) {
		// Replaces any template set earlier, so the last call wins.
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheHostsSettingsGetRequest)) {
			return false;
		}
		NameServiceCacheHostsSettingsGetRequest that = (NameServiceCacheHostsSettingsGetRequest) obj;
		// When both templates are non-null, this delegates to
		// NameServiceCacheHostsSettingsInfo.equals, which compares all six of its fields.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null template hashes to 17 times 37, which is 629.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)

				.toHashCode();
	}

}
