/*
 * Carries the result of name-service-cache-group-membership-settings-get: one
 * NameServiceCacheGroupMembershipSettingsInfo under the output name attributes, read through
 * getAttributes. The setter and the chaining withAttributes write the same field. equals and
 * hashCode compare only that field, so responses holding equal settings behave alike as map keys
 * or set members.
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

@Api("name-service-cache-group-membership-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND"
})
public class NameServiceCacheGroupMembershipSettingsGetResponse implements APIResponse<NameServiceCacheGroupMembershipSettingsGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Unlike the request's template, its setter carries no Optional mark. Nothing here rejects
	// null, though, so readers of getAttributes should still handle null.
	private NameServiceCacheGroupMembershipSettingsInfo attributes;

	@Output("attributes")
	@Type("name-service-cache-group-membership-settings-info")
	public void setAttributes(NameServiceCacheGroupMembershipSettingsInfo attributes) {
		this.attributes = attributes;
	}

	public NameServiceCacheGroupMembershipSettingsInfo getAttributes() {
		return attributes;
	}

	/**
	 * @param attributes
	 * @return NameServiceCacheGroupMembershipSettingsGetResponse
	 */
	public NameServiceCacheGroupMembershipSettingsGetResponse withAttributes(NameServiceCacheGroupMembershipSettingsInfo attributes) {
		// Returns this same instance, so chained setup changes the response in place.
		this.attributes = attributes;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null and admits subclasses, which then compare by the
		// attributes field alone.
		if (!(obj instanceof NameServiceCacheGroupMembershipSettingsGetResponse)) {
			return false;
		}
		NameServiceCacheGroupMembershipSettingsGetResponse that = (NameServiceCacheGroupMembershipSettingsGetResponse) obj;
		return new EqualsBuilder()
				.append(this.attributes, that.attributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is built from the same single field that equals uses, so equal attributes give
		// equal hashes.
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}
}
