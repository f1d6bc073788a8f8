/*
 * Wraps the optional created snapshot record and gives the response value semantics over that one
 * field. The setter binds it to the result element, and equals and hashCode both read only that
 * field, so they stay consistent.
 */
package com.soltevo.ontap.api.application;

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
 * Response of "application-snapshot-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("application-snapshot-create")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
public class ApplicationSnapshotCreateResponse implements APIResponse<ApplicationSnapshotCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Left null when the result element does not come back.
	 */
	private ApplicationSnapshotInfo result;

	@Output("result")
	@Type("application-snapshot-info")
	@Optional
	public void setResult(ApplicationSnapshotInfo result) {
		this.result = result;
	}

	public ApplicationSnapshotInfo getResult() {
		return this.result;
	}

	/**
	 * Changes this object and returns it for chaining; no copy is made.
	 */
	public ApplicationSnapshotCreateResponse withResult(ApplicationSnapshotInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ApplicationSnapshotCreateResponse)) {
			return false;
		}
		ApplicationSnapshotCreateResponse that = (ApplicationSnapshotCreateResponse) obj;
		// Null on both sides counts as equal; otherwise the record type's equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same single field that equals compares, so equal objects get equal hashes.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
