/*
 * Holds the optional CifsLocalGroup that cifs-local-group-create returns under the result output
 * element. The annotated setter, the getter and withResult share that single field. equals and
 * hashCode read nothing else, so two responses carrying equal groups are treated as equal.
 */
package com.soltevo.ontap.api.cifs;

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
 * Response of "cifs-local-group-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cifs-local-group-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class CifsLocalGroupCreateResponse implements APIResponse<CifsLocalGroupCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when no group record was returned, so readers should check it first.
	 */
	private CifsLocalGroup result;

	/**
	 * The annotations bind this setter to the result element with type cifs-local-group; the body
	 * only assigns.
	 */
	@Output("result")
	@Type("cifs-local-group")
	@Optional
	public void setResult(CifsLocalGroup result) {
		this.result = result;
	}

	public CifsLocalGroup getResult() {
		return this.result;
	}

	/**
	 * Changes this object and returns it rather than a copy, for chaining.
	 */
	public CifsLocalGroupCreateResponse withResult(CifsLocalGroup result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsLocalGroupCreateResponse)) {
			return false;
		}
		CifsLocalGroupCreateResponse that = (CifsLocalGroupCreateResponse) obj;
		// Null-safe: two null groups match; otherwise CifsLocalGroup.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
