/*
 * Holds the inputs of the security-key-manager-query-get-iter call as a serializable bean. Each
 * setter carries annotations giving the input's wire name, type, optionality and, for max-records,
 * its range. Each of the four inputs can be set through a plain setter or through a with-method
 * that assigns the same field and returns this, so calls can be chained. The type parameters tie
 * the request to SecurityKeyManagerQueryGetIterResponse and to KeyManagerQueryInfo, which serves
 * as both the query and the desired-attributes input. equals and hashCode read the same fields in
 * the same order, so a new field must be added to both.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-query-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerQueryGetIterRequest
	implements GetIterAPIRequest<SecurityKeyManagerQueryGetIterResponse, KeyManagerQueryInfo>, Serializable {
	/**
	 * Declared explicitly so serialization checks this value instead of one computed from the
	 * class's shape.
	 */
	private static final long serialVersionUID = 1L;

	private KeyManagerQueryInfo desiredAttributes;

	/**
	 * Null until assigned; the annotation on its setter declares 1 as the lowest value it accepts.
	 */
	private Integer maxRecords;

	private KeyManagerQueryInfo query;

	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("key-manager-query-info")
	@Optional
	public void setDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public KeyManagerQueryInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public SecurityKeyManagerQueryGetIterRequest withDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public SecurityKeyManagerQueryGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("key-manager-query-info")
	@Optional
	public void setQuery(KeyManagerQueryInfo query) {
		this.query = query;
	}

	@Override
	public KeyManagerQueryInfo getQuery() {
		return query;
	}

	@Override
	public SecurityKeyManagerQueryGetIterRequest withQuery(KeyManagerQueryInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public SecurityKeyManagerQueryGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryGetIterRequest)) {
			return false;
		}

		SecurityKeyManagerQueryGetIterRequest that = (SecurityKeyManagerQueryGetIterRequest) obj;
		// Compares all four fields with their equals methods; two nulls count as equal, and a null
		// against a value makes the result false.
		return new EqualsBuilder() //
			.append(this.desiredAttributes, that.desiredAttributes) //
			.append(this.maxRecords, that.maxRecords) //
			.append(this.query, that.query) //
			.append(this.tag, that.tag) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Feeds the same four fields as equals, in the same order, so requests that compare equal
		// also get the same hash.
		return new HashCodeBuilder() //
			.append(desiredAttributes) //
			.append(maxRecords) //
			.append(query) //
			.append(tag) //
			.toHashCode();
	}
}
