/*
 * Holds one page of security-config-ocsp-get-iter results: the returned records, the continuation
 * tag and the matching-record count. Each field is filled through a setter or a chaining
 * with-method, and the record list also accepts varargs. equals and hashCode are built from the
 * same three fields in the same order, so equal responses always hash alike.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-config-ocsp-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityConfigOcspGetIterResponse implements GetIterAPIResponse<SecurityConfigOcspGetIterRequest,SecurityConfigOcsp>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the List setter and withAttributesList(List) keep the caller's list rather
	 * than a copy.
	 */
	private List<SecurityConfigOcsp> attributesList;
	private String nextTag;
	/**
	 * Boxed, so it stays null when the count was never set rather than reading as zero.
	 */
	private Integer numRecords;


	@Output("attributes-list")
	@Type("security-config-ocsp[]")
	@Optional

	/**
	 * Container for the SSL security configuration attributes
	 * @param attributesList
	 */
	public void setAttributesList(List<SecurityConfigOcsp> attributesList) {
		this.attributesList = attributesList;
	}
	public List<SecurityConfigOcsp> getAttributesList() {
		return attributesList;
	}
	public SecurityConfigOcspGetIterResponse withAttributesList(List<SecurityConfigOcsp> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public SecurityConfigOcspGetIterResponse withAttributesList(SecurityConfigOcsp... attributesList) {
		// Copies the varargs into a new ArrayList so the stored list can be resized; passing two
		// records stores a two-element list in argument order.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}


	@Output("next-tag")
	@Type("string")
	@Optional

	/**
	 * Specifies the continuation tag used where the API did not complete processing. Pass this value unmodified to subsequent calls to this API to retrieve more results.
	 * @param nextTag
	 */
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public SecurityConfigOcspGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")

	/**
	 * Number of records matching the query.
	 * @param numRecords
	 */
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public SecurityConfigOcspGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspGetIterResponse)) {
			return false;
		}
		SecurityConfigOcspGetIterResponse that = (SecurityConfigOcspGetIterResponse) obj;
		
		// Record lists are compared with List.equals, so order matters; tag and count use equals,
		// and a null field matches only another null.
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
		
	}

	@Override
	public int hashCode() {
		// Appends fields in the order equals compares them, so responses with equal lists, tags
		// and counts produce the same hash.
		return new HashCodeBuilder()
		.append(attributesList)
		.append(nextTag)
		.append(numRecords)
		.toHashCode();
	}
}
