/*
 * Holds one reply of the policy-get-iter call: a list of SnaplockEventRetentionPolicyInfo records,
 * a next-tag string and a record count. It is typed as the GetIterAPIResponse paired with
 * SnaplockEventRetentionPolicyGetIterRequest and the same record type. The list can be given as a
 * List, which is kept by reference, or as varargs, which are copied into a new ArrayList.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-event-retention-policy-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SnaplockEventRetentionPolicyGetIterResponse implements GetIterAPIResponse<SnaplockEventRetentionPolicyGetIterRequest, SnaplockEventRetentionPolicyInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<SnaplockEventRetentionPolicyInfo> attributesList;
	private String nextTag;
	// Unlike the list and next-tag, num-records carries no Optional annotation; nothing here ties
	// it to the list's size, so the two are set independently.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("snaplock-event-retention-policy-info[]")
	@Optional
	public void setAttributesList(List<SnaplockEventRetentionPolicyInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<SnaplockEventRetentionPolicyInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's List itself, so later changes to that list show up here and changes made
	// through the getter show up for the caller.
	public SnaplockEventRetentionPolicyGetIterResponse withAttributesList(List<SnaplockEventRetentionPolicyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, which stays resizable, unlike the fixed-size
	// view Arrays.asList returns. A call with no arguments gives an empty list, while a null array
	// reference throws NullPointerException.
	public SnaplockEventRetentionPolicyGetIterResponse withAttributesList(SnaplockEventRetentionPolicyInfo... attributesList) {
		this.attributesList = new ArrayList<SnaplockEventRetentionPolicyInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public SnaplockEventRetentionPolicyGetIterResponse withNextTag(String nextTag) {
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
		return this.numRecords;
	}

	public SnaplockEventRetentionPolicyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// List comparison follows List.equals, so order matters: the same two records in swapped
	// positions make two responses unequal.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyGetIterResponse)) {
			return false;
		}
		SnaplockEventRetentionPolicyGetIterResponse rhs = ((SnaplockEventRetentionPolicyGetIterResponse) obj);
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}

}
