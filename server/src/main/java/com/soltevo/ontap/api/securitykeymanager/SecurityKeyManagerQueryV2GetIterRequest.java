/*
 * Holds the inputs of the security-key-manager-query-v2-get-iter call. It mirrors the
 * first-generation get-iter request field for field but types desired-attributes and query as
 * KeyManagerQueryInfoV2, declared as key-manager-query-info-v2. Each input has a setter, whose
 * annotations name the input and its type, and a with-method that assigns the same field and
 * returns this for chaining. The generic parameters pair it with
 * SecurityKeyManagerQueryV2GetIterResponse. equals and hashCode walk the same four fields in the
 * same order, so adding a field means updating both.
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

@Api("security-key-manager-query-v2-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerQueryV2GetIterRequest
	implements GetIterAPIRequest<SecurityKeyManagerQueryV2GetIterResponse, KeyManagerQueryInfoV2>, Serializable {
	/**
	 * Fixed explicitly so serialization compares this value rather than one derived from the class
	 * structure.
	 */
	private static final long serialVersionUID = 1L;

	private KeyManagerQueryInfoV2 desiredAttributes;

	/**
	 * Null until assigned; its setter declares a range starting at 1.
	 */
	private Integer maxRecords;

	/**
	 * Passed as the query input; a KeyManagerQueryInfoV2 of the same type as desiredAttributes.
	 */
	private KeyManagerQueryInfoV2 query;

	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("key-manager-query-info-v2")
	@Optional
	public void setDesiredAttributes(KeyManagerQueryInfoV2 desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public KeyManagerQueryInfoV2 getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public SecurityKeyManagerQueryV2GetIterRequest withDesiredAttributes(KeyManagerQueryInfoV2 desiredAttributes) {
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
	public SecurityKeyManagerQueryV2GetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("key-manager-query-info-v2")
	@Optional
	public void setQuery(KeyManagerQueryInfoV2 query) {
		this.query = query;
	}

	@Override
	public KeyManagerQueryInfoV2 getQuery() {
		return query;
	}

	@Override
	public SecurityKeyManagerQueryV2GetIterRequest withQuery(KeyManagerQueryInfoV2 query) {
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

	/**
	 * Like withMaxRecords, this overrides an interface method that setTag and getTag do not.
	 */
	@Override
	public SecurityKeyManagerQueryV2GetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryV2GetIterRequest)) {
			return false;
		}

		SecurityKeyManagerQueryV2GetIterRequest that = (SecurityKeyManagerQueryV2GetIterRequest) obj;
		// Each of the four fields must match by equals; two nulls match, and a null against a
		// value fails.
		return new EqualsBuilder() //
			.append(this.desiredAttributes, that.desiredAttributes) //
			.append(this.maxRecords, that.maxRecords) //
			.append(this.query, that.query) //
			.append(this.tag, that.tag) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same four fields as equals and in the same order, so equal requests share a hash.
		return new HashCodeBuilder() //
			.append(desiredAttributes) //
			.append(maxRecords) //
			.append(query) //
			.append(tag) //
			.toHashCode();
	}
}
