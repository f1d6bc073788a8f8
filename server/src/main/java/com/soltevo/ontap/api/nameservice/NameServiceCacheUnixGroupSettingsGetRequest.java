/*
 * The request for the name-service-cache-unix-group-settings-get call, with one optional input: a
 * NameServiceCacheUnixGroupSettingsInfo passed as desired attributes. It follows the same pattern
 * as the netgroup get request. The value is set through the annotated setter or the chaining
 * with-method, and equality and hash code depend on that field alone.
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

@Api("name-service-cache-unix-group-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceCacheUnixGroupSettingsGetRequest implements
		APIRequest<NameServiceCacheUnixGroupSettingsGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Stored by reference and null until set. Equality and hash code rely on whatever equals and
	// hashCode the info type provides.
	private NameServiceCacheUnixGroupSettingsInfo desiredAttributes;
	
	@Input("desired-attributes")
	@Type("name-service-cache-unix-group-settings-info")
	@Optional
	public void setDesiredAttributes(
			NameServiceCacheUnixGroupSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NameServiceCacheUnixGroupSettingsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public NameServiceCacheUnixGroupSettingsGetRequest withDesiredAttributes(
			NameServiceCacheUnixGroupSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheUnixGroupSettingsGetRequest)) {
			return false;
		}
		NameServiceCacheUnixGroupSettingsGetRequest that = (NameServiceCacheUnixGroupSettingsGetRequest) obj;
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).isEquals();
	}
	
	@Override
	public int hashCode() {
		// With no desired attributes the builder multiplies its starting 17 by 37, so every empty
		// request hashes to 629.
		return new HashCodeBuilder().append(desiredAttributes).toHashCode();
	}
	
}
