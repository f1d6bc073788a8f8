/*
 * Carries the optional EmsDestinationInfo result of "ems-destination-create" and is paired with
 * EmsDestinationCreateRequest by APIResponse; it declares no @Errno list. The annotated setter
 * maps the field to the "result" output element. The getter, the with-method and the equality
 * methods share it.
 */
package com.soltevo.ontap.api.ems;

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
 * Response of "ems-destination-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("ems-destination-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class EmsDestinationCreateResponse implements APIResponse<EmsDestinationCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so getResult can return null.
	 */
	private EmsDestinationInfo result;

	@Output("result")
	@Type("ems-destination-info")
	@Optional
	public void setResult(EmsDestinationInfo result) {
		this.result = result;
	}

	public EmsDestinationInfo getResult() {
		return this.result;
	}

	public EmsDestinationCreateResponse withResult(EmsDestinationInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsDestinationCreateResponse)) {
			return false;
		}
		EmsDestinationCreateResponse that = (EmsDestinationCreateResponse) obj;
		// Both null is equal and one null is unequal; otherwise EmsDestinationInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 629, and a set one to 629 plus the record's hash, matching
		// equals on the same field.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
