/*
 * Carries the result of name-service-cache-hosts-settings-get as one
 * NameServiceCacheHostsSettingsInfo under the output name attributes. The setter and
 * withAttributes write the same field. equals and hashCode derive only from that field, so two
 * responses are equal exactly when their hosts records are equal or both null.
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

@Api("name-service-cache-hosts-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND"
})
public class NameServiceCacheHostsSettingsGetResponse implements APIResponse<NameServiceCacheHostsSettingsGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Its setter has no Optional mark, but nothing in this class enforces a value, so
	// getAttributes can return null.
	private NameServiceCacheHostsSettingsInfo attributes;

	@Output("attributes")
	@Type("name-service-cache-hosts-settings-info")
	public void setAttributes(NameServiceCacheHostsSettingsInfo attributes) {
		this.attributes = attributes;
	}

	public NameServiceCacheHostsSettingsInfo getAttributes() {
		return attributes;
	}

	/**
	 * @param attributes
	 * @return NameServiceCacheHostsSettingsGetResponse
	 */
	public NameServiceCacheHostsSettingsGetResponse withAttributes(NameServiceCacheHostsSettingsInfo attributes) {
		// Changes this response in place and hands it back instead of making a copy.
		this.attributes = attributes;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and unrelated types before the cast below can run.
		if (!(obj instanceof NameServiceCacheHostsSettingsGetResponse)) {
			return false;
		}
		NameServiceCacheHostsSettingsGetResponse that = (NameServiceCacheHostsSettingsGetResponse) obj;
		return new EqualsBuilder()
				.append(this.attributes, that.attributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A single-field hash, consistent with equals above.
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}
}
