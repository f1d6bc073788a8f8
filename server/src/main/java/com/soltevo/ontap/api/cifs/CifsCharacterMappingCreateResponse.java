/*
 * Holds the optional CifsCharacterMapping returned by cifs-character-mapping-create, under the
 * result output element. The annotated setter, the getter and the chainable withResult all act on
 * that single field. equals and hashCode derive only from it, so two responses with equal mappings
 * compare equal and hash alike.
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
 * Response of "cifs-character-mapping-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("cifs-character-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsCharacterMappingCreateResponse implements APIResponse<CifsCharacterMappingCreateRequest>, Serializable {

	// Fixed so that serialized instances stay readable across compatible changes instead of
	// relying on a computed value.
	private static final long serialVersionUID = 1L;

	// Null when no mapping was returned, so it must be checked before use.
	private CifsCharacterMapping result;

	// The annotations bind this setter to the result element of type cifs-character-mapping; the
	// body only stores the argument.
	@Output("result")
	@Type("cifs-character-mapping")
	@Optional
	public void setResult(CifsCharacterMapping result) {
		this.result = result;
	}

	public CifsCharacterMapping getResult() {
		return this.result;
	}

	// Writes into this same response and returns it, so calls chain.
	public CifsCharacterMappingCreateResponse withResult(CifsCharacterMapping result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsCharacterMappingCreateResponse)) {
			return false;
		}
		CifsCharacterMappingCreateResponse that = (CifsCharacterMappingCreateResponse) obj;
		// Both null counts as equal and null against non-null as unequal; otherwise
		// CifsCharacterMapping.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only the field compared in equals, which keeps hashing consistent with equality.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
