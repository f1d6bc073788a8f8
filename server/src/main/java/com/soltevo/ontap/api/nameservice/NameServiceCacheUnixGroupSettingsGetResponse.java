/*
 * Holds the reply to the name-service-cache-unix-group-settings-get call: one
 * NameServiceCacheUnixGroupSettingsInfo under the "attributes" output element, tied to its request
 * class through the APIResponse type parameter. The setter, the getter and the chaining
 * with-method all work on that single field. equals and hashCode both read only that field, so two
 * responses match exactly when their attributes match.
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

//   NameServiceCacheUnixGroupSettingsInfo attributes
//     Attributes of the name-service cache group information configured inside a vserver.
@Api("name-service-cache-unix-group-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NameServiceCacheUnixGroupSettingsGetResponse implements APIResponse<NameServiceCacheUnixGroupSettingsGetRequest>, Serializable {
	
	// Keeping this value fixed lets a serialized instance still load after fields are added or
	// removed; fields missing from the stream stay null.
	private static final long serialVersionUID = 1L;
	private NameServiceCacheUnixGroupSettingsInfo attributes;

	@Output("attributes")
	@Type("name-service-cache-unix-group-settings-info")
	public void setAttributes(NameServiceCacheUnixGroupSettingsInfo attributes) {
		this.attributes = attributes;
	}
	public NameServiceCacheUnixGroupSettingsInfo getAttributes() {
		return attributes;
	}
	// Assigns in place and returns this same object, so chained calls change one instance instead
	// of producing copies.
	public NameServiceCacheUnixGroupSettingsGetResponse withAttributes(NameServiceCacheUnixGroupSettingsInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	
	// The instanceof test returns false for null and accepts subclasses. EqualsBuilder treats two
	// null attributes as equal and a null against a value as unequal.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixGroupSettingsGetResponse))
			return false;
		NameServiceCacheUnixGroupSettingsGetResponse rhs = (NameServiceCacheUnixGroupSettingsGetResponse) obj;
		return new EqualsBuilder()
				.append(this.attributes, rhs.attributes)
				.isEquals();
	}
	// With attributes null the builder starts at 17 and multiplies by 37 once, giving 629.
	// Otherwise the info object's own hashCode is added after that multiplication.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}
}
