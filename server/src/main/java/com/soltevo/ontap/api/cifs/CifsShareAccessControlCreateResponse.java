/*
 * Holds the optional CifsShareAccessControl that cifs-share-access-control-create returns, under
 * the result output element. The annotated setter, the getter and the chainable withResult all
 * read or write that one field. Equality and hashing are derived only from it, so responses with
 * equal entries compare equal and hash alike.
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
 * Response of "cifs-share-access-control-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cifs-share-access-control-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class CifsShareAccessControlCreateResponse implements APIResponse<CifsShareAccessControlCreateRequest>, Serializable {

	/**
	 * Fixed rather than computed, so serialized instances survive compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null when no entry came back; callers need to test it before use.
	 */
	private CifsShareAccessControl result;

	/**
	 * The annotations map this setter to the result element of type cifs-share-access-control; the
	 * body just stores the value.
	 */
	@Output("result")
	@Type("cifs-share-access-control")
	@Optional
	public void setResult(CifsShareAccessControl result) {
		this.result = result;
	}

	public CifsShareAccessControl getResult() {
		return this.result;
	}

	/**
	 * Assigns on this instance and returns it, letting the response be built in one chain.
	 */
	public CifsShareAccessControlCreateResponse withResult(CifsShareAccessControl result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsShareAccessControlCreateResponse)) {
			return false;
		}
		CifsShareAccessControlCreateResponse that = (CifsShareAccessControlCreateResponse) obj;
		// Two nulls are equal and null against non-null is not; otherwise
		// CifsShareAccessControl.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the field used by equals, so equal responses share a hash.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
