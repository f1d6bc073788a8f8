/*
 * Carries one page of results from the security-key-manager-query-get-iter call: the returned
 * KeyManagerQueryInfo records, a next-tag string and a record count. Annotations on each setter
 * bind it to its output name. Every field has a setter and a chaining with-method. attributes-list
 * has two with-methods: one stores the caller's list as given, and one builds a new list from
 * varargs. The generic parameters pair this class with SecurityKeyManagerQueryGetIterRequest.
 * equals and hashCode cover the same three fields in the same order.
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

@Api("security-key-manager-query-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerQueryGetIterResponse
	implements GetIterAPIResponse<SecurityKeyManagerQueryGetIterRequest, KeyManagerQueryInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the List setter and withAttributesList(List) keep the caller's reference, so
	 * later changes to that list show through here.
	 */
	private List<KeyManagerQueryInfo> attributesList;

	private String nextTag;

	private Integer numRecords;

	@Output("attributes-list")
	@Type("key-manager-query-info[]")
	@Optional
	public void setAttributesList(List<KeyManagerQueryInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<KeyManagerQueryInfo> getAttributesList() {
		return attributesList;
	}

	public SecurityKeyManagerQueryGetIterResponse withAttributesList(List<KeyManagerQueryInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the field can grow and is not backed by the
	 * passed array; called with no arguments it holds an empty list.
	 */
	public SecurityKeyManagerQueryGetIterResponse withAttributesList(KeyManagerQueryInfo... attributesList) {
		this.attributesList = new ArrayList<KeyManagerQueryInfo>(Arrays.asList(attributesList));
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

	public SecurityKeyManagerQueryGetIterResponse withNextTag(String nextTag) {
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

	public SecurityKeyManagerQueryGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryGetIterResponse)) {
			return false;
		}

		SecurityKeyManagerQueryGetIterResponse that = (SecurityKeyManagerQueryGetIterResponse) obj;
		// Lists compare element by element in order, so the same records in another order make two
		// responses unequal.
		return new EqualsBuilder() //
			.append(this.attributesList, that.attributesList) //
			.append(this.nextTag, that.nextTag) //
			.append(this.numRecords, that.numRecords) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, in the same order, keeping equal responses on
		// equal hashes.
		return new HashCodeBuilder() //
			.append(attributesList) //
			.append(nextTag) //
			.append(numRecords) //
			.toHashCode();
	}
}
