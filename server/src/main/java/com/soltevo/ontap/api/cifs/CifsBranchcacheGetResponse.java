/*
 * Holds the optional CifsBranchcache that cifs-branchcache-get returns, under the attributes
 * output element. The annotated setter, the plain getter and the chainable withAttributes read or
 * write that one field. Equality and hashing are built from it alone, keeping them consistent with
 * each other.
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
 * Response of "cifs-branchcache-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("cifs-branchcache-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsBranchcacheGetResponse implements APIResponse<CifsBranchcacheGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs, and null remains legal since the element is marked optional.
	private CifsBranchcache attributes;

	// Binds this setter to the attributes element and the cifs-branchcache type; nothing beyond
	// assignment happens here.
	@Output("attributes")
	@Type("cifs-branchcache")
	@Optional
	public void setAttributes(CifsBranchcache attributes) {
		this.attributes = attributes;
	}

	public CifsBranchcache getAttributes() {
		return this.attributes;
	}

	// Assigns on this instance and returns it, so the response can be filled in one chained
	// expression.
	public CifsBranchcacheGetResponse withAttributes(CifsBranchcache attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null fails instanceof, so it lands here and returns false.
		if (!(obj instanceof CifsBranchcacheGetResponse)) {
			return false;
		}
		CifsBranchcacheGetResponse that = (CifsBranchcacheGetResponse) obj;
		// Two null records match; otherwise the comparison defers to CifsBranchcache.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same field that equals compares; a null record still gives a fixed value.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
