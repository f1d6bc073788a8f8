/*
 * The result of the name-service-cache-netgroup-settings-get call. It holds one
 * NameServiceCacheNetgroupSettingsInfo marked as the output element attributes, which, unlike the
 * request's input, carries no optional marker. It is filled through the annotated setter or the
 * chaining with-method. equals and hashCode defer to the info object's own equals and hashCode.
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

@Api("name-service-cache-netgroup-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceCacheNetgroupSettingsGetResponse implements
		APIResponse<NameServiceCacheNetgroupSettingsGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private NameServiceCacheNetgroupSettingsInfo attributes;
	
	@Output("attributes")
	@Type("name-service-cache-netgroup-settings-info")
	public void setAttributes(NameServiceCacheNetgroupSettingsInfo attributes) {
		this.attributes = attributes;
	}

	// Returns the stored reference itself, or null when nothing has been set, so changes made to
	// the returned info are seen through this response.
	public NameServiceCacheNetgroupSettingsInfo getAttributes() {
		return attributes;
	}

	public NameServiceCacheNetgroupSettingsGetResponse withAttributes(
			NameServiceCacheNetgroupSettingsInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheNetgroupSettingsGetResponse)) {
			return false;
		}
		NameServiceCacheNetgroupSettingsGetResponse that = (NameServiceCacheNetgroupSettingsGetResponse) obj;
		// Both sides null count as equal.
		return new EqualsBuilder().append(attributes, that.attributes).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributes).toHashCode();
	}
	
}
