/*
 * Wraps the single MetroclusterInfo returned by metrocluster-get and compares responses by that
 * value. The setter carries the element's mapping annotations, and withAttributes is a chaining
 * form of the same write. equals and hashCode each look at the attributes field alone.
 */
package com.soltevo.ontap.api.metrocluster;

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

/**
 * Response of "metrocluster-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("metrocluster-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterGetResponse implements APIResponse<MetroclusterGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until a setter or withAttributes fills it. The getter returns the held reference,
	// so edits made through it change this response.
	private MetroclusterInfo attributes;

	@Output("attributes")
	@Type("metrocluster-info")
	@Optional
	public void setAttributes(MetroclusterInfo attributes) {
		this.attributes = attributes;
	}

	public MetroclusterInfo getAttributes() {
		return this.attributes;
	}

	public MetroclusterGetResponse withAttributes(MetroclusterInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterGetResponse)) {
			return false;
		}
		MetroclusterGetResponse that = (MetroclusterGetResponse) obj;
		// The comparison is null-safe: both null counts as equal and one null as unequal;
		// otherwise MetroclusterInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
