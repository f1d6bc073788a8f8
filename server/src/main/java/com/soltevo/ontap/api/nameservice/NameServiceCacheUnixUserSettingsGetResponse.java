/*
 * Holds the reply to name-service-cache-unix-user-settings-get: one
 * NameServiceCacheUnixUserSettingsInfo under the "attributes" output element, tied to its request
 * through APIResponse. Unlike the request's desired-attributes, this setter carries no @Optional
 * mark. Equality and hash depend only on that one field.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

//   NameServiceCacheUnixUserSettingsInfo attributes
//     Attributes of the name-service cache user information configured inside a vserver.
@Api("name-service-cache-unix-user-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NameServiceCacheUnixUserSettingsGetResponse implements APIResponse<NameServiceCacheUnixUserSettingsGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private NameServiceCacheUnixUserSettingsInfo attributes;

	// Stores the reference as given and accepts null. A null value then matches only other
	// responses whose attributes are also null.
	@Output("attributes")
	@Type("name-service-cache-unix-user-settings-info")
	public void setAttributes(NameServiceCacheUnixUserSettingsInfo attributes) {
		this.attributes = attributes;
	}
	public NameServiceCacheUnixUserSettingsInfo getAttributes() {
		return attributes;
	}
	// Returns this rather than a copy, so a response can be filled and passed along in one
	// expression.
	public NameServiceCacheUnixUserSettingsGetResponse withAttributes(NameServiceCacheUnixUserSettingsInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixUserSettingsGetResponse))
			return false;
		NameServiceCacheUnixUserSettingsGetResponse rhs = (NameServiceCacheUnixUserSettingsGetResponse) obj;
		return new EqualsBuilder()
				.append(this.attributes, rhs.attributes)
				.isEquals();
	}
	// Mirrors equals: null attributes give 629 (17 × 37), and a set value adds the info object's
	// own hashCode.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}
}
