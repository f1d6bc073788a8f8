/*
 * Carries the NfsInfo record that nfs-service-create may return and is linked to
 * NfsServiceCreateRequest by the APIResponse type parameter. Unlike the get responses, its single
 * output element is named result, not attributes. The setter holds the wire annotations,
 * withResult writes the same field for chaining, and equality and hashing depend only on it.
 */
package com.soltevo.ontap.api.nfs;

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
 * Response of "nfs-service-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("nfs-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NfsServiceCreateResponse implements APIResponse<NfsServiceCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the request did not ask for the record back; equals and hashCode accept that.
	private NfsInfo result;

	@Output("result")
	@Type("nfs-info")
	@Optional
	public void setResult(NfsInfo result) {
		this.result = result;
	}

	public NfsInfo getResult() {
		return this.result;
	}

	// Sets result on this instance and returns it, so it can be chained after construction.
	public NfsServiceCreateResponse withResult(NfsInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null; a subclass instance passes.
		if (!(obj instanceof NfsServiceCreateResponse)) {
			return false;
		}
		NfsServiceCreateResponse that = (NfsServiceCreateResponse) obj;
		// Two null results are equal, one null is unequal, and otherwise NfsInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 17*37 = 629, and a set one to 629 plus the record's hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
