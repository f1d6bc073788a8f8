/*
 * Carries the optional NameMappingInfo sent back by name-mapping-create and compares responses by
 * it. The setter holds the mapping annotations for result, and withResult writes the same field
 * and returns this. equals and hashCode depend on result alone.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of "name-mapping-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("name-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class NameMappingCreateResponse implements APIResponse<NameMappingCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means no record came back. getResult then returns null, so reading the NameMappingInfo
	 * through it needs a null check.
	 */
	private NameMappingInfo result;

	@Output("result")
	@Type("name-mapping-info")
	@Optional
	public void setResult(NameMappingInfo result) {
		this.result = result;
	}

	public NameMappingInfo getResult() {
		return this.result;
	}

	public NameMappingCreateResponse withResult(NameMappingInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameMappingCreateResponse)) {
			return false;
		}
		NameMappingCreateResponse that = (NameMappingCreateResponse) obj;
		// A response without a result equals any other response without one.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
