/*
 * Carries the optional log-forward record that cluster-log-forward-create can return and binds
 * itself to ClusterLogForwardCreateRequest through APIResponse. The annotated setter, the getter
 * and withResult share one result field. That field is the only input to equals and hashCode.
 */
package com.soltevo.ontap.api.cluster;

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
 * Response of "cluster-log-forward-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cluster-log-forward-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterLogForwardCreateResponse implements APIResponse<ClusterLogForwardCreateRequest>, Serializable {

	// Fixed at 1L so the serialized identifier stays the same when the class is recompiled.
	private static final long serialVersionUID = 1L;

	// The same ClusterLogForwardInfo type is used as the attributes field of the get response in
	// this package, but here it sits under the result element.
	private ClusterLogForwardInfo result;

	@Output("result")
	@Type("cluster-log-forward-info")
	@Optional
	public void setResult(ClusterLogForwardInfo result) {
		this.result = result;
	}

	public ClusterLogForwardInfo getResult() {
		return this.result;
	}

	// Writes this instance and returns it, so setup chains without copying.
	public ClusterLogForwardCreateResponse withResult(ClusterLogForwardInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardCreateResponse)) {
			return false;
		}
		ClusterLogForwardCreateResponse that = (ClusterLogForwardCreateResponse) obj;
		// Two nulls compare equal, a null against a record compares unequal, and otherwise
		// ClusterLogForwardInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
