/*
 * Holds the single optional AutosupportTriggerInfo that autosupport-trigger-get returns, under the
 * attributes output element. The setter carrying the output annotations, the plain getter and the
 * chainable withAttributes share that one field. equals and hashCode are built from the same
 * field, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.autosupport;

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
 * Response of "autosupport-trigger-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("autosupport-trigger-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportTriggerGetResponse implements APIResponse<AutosupportTriggerGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until one of the two setters runs, and null remains a valid state because the output is
	// optional.
	private AutosupportTriggerInfo attributes;

	// The annotations tie this setter to the attributes element and its autosupport-trigger-info
	// type; the body only stores the argument.
	@Output("attributes")
	@Type("autosupport-trigger-info")
	@Optional
	public void setAttributes(AutosupportTriggerInfo attributes) {
		this.attributes = attributes;
	}

	public AutosupportTriggerInfo getAttributes() {
		return this.attributes;
	}

	// Mutates this response and returns it, letting construction and filling happen in one
	// expression.
	public AutosupportTriggerGetResponse withAttributes(AutosupportTriggerInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and foreign types; a subclass instance still passes this test.
		if (!(obj instanceof AutosupportTriggerGetResponse)) {
			return false;
		}
		AutosupportTriggerGetResponse that = (AutosupportTriggerGetResponse) obj;
		// Two null records count as equal; otherwise AutosupportTriggerInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the record, matching equals; a null record gives a fixed hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
