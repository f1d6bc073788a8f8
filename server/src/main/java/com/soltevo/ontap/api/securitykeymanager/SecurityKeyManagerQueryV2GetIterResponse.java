/*
 * Carries one page of results from security-key-manager-query-v2-get-iter: a list of
 * KeyManagerQueryInfoV2 records, a next-tag string and a record count. Annotations on each setter
 * map it to its output name and type. Each field can be set by a setter or a chaining with-method.
 * The list also has a varargs form that copies its arguments into a fresh ArrayList. The class is
 * paired with SecurityKeyManagerQueryV2GetIterRequest through its type parameters. equals and
 * hashCode use the same three fields in the same order.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-query-v2-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerQueryV2GetIterResponse
	implements GetIterAPIResponse<SecurityKeyManagerQueryV2GetIterRequest, KeyManagerQueryInfoV2>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the List setter and the List with-method store the caller's reference, so
	 * the caller's later edits to that list appear here.
	 */
	private List<KeyManagerQueryInfoV2> attributesList;

	private String nextTag;

	private Integer numRecords;

	@Output("attributes-list")
	@Type("key-manager-query-info-v2[]")
	@Optional
	public void setAttributesList(List<KeyManagerQueryInfoV2> attributesList) {
		this.attributesList = attributesList;
	}

	public List<KeyManagerQueryInfoV2> getAttributesList() {
		return attributesList;
	}

	public SecurityKeyManagerQueryV2GetIterResponse withAttributesList(List<KeyManagerQueryInfoV2> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Wraps Arrays.asList in a new ArrayList, giving a list that can grow and is detached from the
	 * argument array; no arguments give an empty list.
	 */
	public SecurityKeyManagerQueryV2GetIterResponse withAttributesList(KeyManagerQueryInfoV2... attributesList) {
		this.attributesList = new ArrayList<KeyManagerQueryInfoV2>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public SecurityKeyManagerQueryV2GetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public SecurityKeyManagerQueryV2GetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryV2GetIterResponse)) {
			return false;
		}

		SecurityKeyManagerQueryV2GetIterResponse that = (SecurityKeyManagerQueryV2GetIterResponse) obj;
		// List equality is order-sensitive and element-wise, so reordered records make two
		// responses unequal.
		return new EqualsBuilder() //
			.append(this.attributesList, that.attributesList) //
			.append(this.nextTag, that.nextTag) //
			.append(this.numRecords, that.numRecords) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields and order as equals so that equal responses hash alike.
		return new HashCodeBuilder() //
			.append(attributesList) //
			.append(nextTag) //
			.append(numRecords) //
			.toHashCode();
	}
}
