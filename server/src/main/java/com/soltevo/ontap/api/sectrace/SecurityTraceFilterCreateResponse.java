/*
 * Holds the one optional output of the filter create call. The annotated setter maps the "result"
 * element of type security-trace-filter-attributes onto the field, and withResult assigns it as
 * well while returning this for chaining. equals and hashCode look only at that field, so two
 * responses lacking a result are equal.
 */
package com.soltevo.ontap.api.sectrace;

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
 * Response of "security-trace-filter-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("security-trace-filter-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class SecurityTraceFilterCreateResponse implements APIResponse<SecurityTraceFilterCreateRequest>, Serializable {

	/**
	 * Serialization version; changing it breaks reading of earlier serialized responses.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null unless set; the output it maps to is optional, so getResult may return null.
	 */
	private SecurityTraceFilterAttributes result;

	@Output("result")
	@Type("security-trace-filter-attributes")
	@Optional
	public void setResult(SecurityTraceFilterAttributes result) {
		this.result = result;
	}

	public SecurityTraceFilterAttributes getResult() {
		return this.result;
	}

	/**
	 * Chainable version of setResult with the same assignment and no binding annotations.
	 */
	public SecurityTraceFilterCreateResponse withResult(SecurityTraceFilterAttributes result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Excludes null and other types; instances of subclasses still reach the comparison.
		if (!(obj instanceof SecurityTraceFilterCreateResponse)) {
			return false;
		}
		SecurityTraceFilterCreateResponse that = (SecurityTraceFilterCreateResponse) obj;
		// EqualsBuilder treats two null results as equal and otherwise uses the result's own
		// equals.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same field equals compares, keeping the two methods consistent.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
