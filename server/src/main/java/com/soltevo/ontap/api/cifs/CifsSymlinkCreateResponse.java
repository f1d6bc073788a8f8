/*
 * Carries the optional symlink record that cifs-symlink-create can return, and binds itself to
 * CifsSymlinkCreateRequest through the APIResponse type parameter. The annotated setter, the
 * getter and the fluent withResult all read or write one result field, and that field is the only
 * input to equals and hashCode.
 */
package com.soltevo.ontap.api.cifs;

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
 * Response of "cifs-symlink-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cifs-symlink-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkCreateResponse implements APIResponse<CifsSymlinkCreateRequest>, Serializable {

	// Fixed at 1L rather than computed by the runtime, so recompiling with unrelated edits keeps
	// the same stream identifier.
	private static final long serialVersionUID = 1L;

	// Holds null until a setter runs, which is the state of a response with no record.
	private CifsSymlink result;

	@Output("result")
	@Type("cifs-symlink")
	@Optional
	public void setResult(CifsSymlink result) {
		this.result = result;
	}

	public CifsSymlink getResult() {
		return this.result;
	}

	// Writes this same object and returns it, so calls chain without making a copy.
	public CifsSymlinkCreateResponse withResult(CifsSymlink result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsSymlinkCreateResponse)) {
			return false;
		}
		CifsSymlinkCreateResponse that = (CifsSymlinkCreateResponse) obj;
		// EqualsBuilder treats two null results as equal and a null against a non-null as unequal.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With a null result this gives 17 * 37 = 629, the builder's seed times its multiplier.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
