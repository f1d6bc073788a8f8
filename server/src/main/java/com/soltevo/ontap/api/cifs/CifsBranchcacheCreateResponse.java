/*
 * Holds the optional CifsBranchcache returned by cifs-branchcache-create under the result output
 * element. The annotated setter, the getter and withResult share that one field. equals and
 * hashCode depend on it alone, so two responses with equal records are treated as the same.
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
 * Response of "cifs-branchcache-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cifs-branchcache-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class CifsBranchcacheCreateResponse implements APIResponse<CifsBranchcacheCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null whenever no record was returned, so callers have to check it before use.
	 */
	private CifsBranchcache result;

	/**
	 * The annotations map this setter to the result element and the cifs-branchcache type; the
	 * body just assigns.
	 */
	@Output("result")
	@Type("cifs-branchcache")
	@Optional
	public void setResult(CifsBranchcache result) {
		this.result = result;
	}

	public CifsBranchcache getResult() {
		return this.result;
	}

	/**
	 * Mutates and returns this same response rather than a copy, so it can be chained.
	 */
	public CifsBranchcacheCreateResponse withResult(CifsBranchcache result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsBranchcacheCreateResponse)) {
			return false;
		}
		CifsBranchcacheCreateResponse that = (CifsBranchcacheCreateResponse) obj;
		// Null-safe: both null counts as equal, otherwise CifsBranchcache.equals decides.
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
