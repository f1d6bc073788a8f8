/*
 * Wraps the optional record returned by the cache-policy create call. setResult, withResult and
 * getResult share the single result field, and equals and hashCode are derived from it alone.
 */
package com.soltevo.ontap.api.flexcache;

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
 * Response of "flexcache-cache-policy-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("flexcache-cache-policy-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FlexcacheCachePolicyCreateResponse implements APIResponse<FlexcacheCachePolicyCreateRequest>, Serializable {

	// Fixed serialization id, so compatible class changes still read older streams.
	private static final long serialVersionUID = 1L;

	// Null when the reply held no record. Callers should check for null before using it.
	private FlexcacheCachePolicyInfo result;

	@Output("result")
	@Type("flexcache-cache-policy-info")
	@Optional
	public void setResult(FlexcacheCachePolicyInfo result) {
		this.result = result;
	}

	// Returns the stored reference, not a copy, so changes made through it are seen by this
	// response.
	public FlexcacheCachePolicyInfo getResult() {
		return this.result;
	}

	// Chaining form of setResult. The output annotations sit only on the setter.
	public FlexcacheCachePolicyCreateResponse withResult(FlexcacheCachePolicyInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FlexcacheCachePolicyCreateResponse)) {
			return false;
		}
		FlexcacheCachePolicyCreateResponse that = (FlexcacheCachePolicyCreateResponse) obj;
		// A null result equals only another null result. Otherwise the policy info's own equals
		// decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeded with 17 and multiplier 37, so a null result hashes to 629 and any other result to
		// 629 plus the result's hash.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
