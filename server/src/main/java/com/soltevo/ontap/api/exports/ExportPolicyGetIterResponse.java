/*
 * Holds the output of export-policy-get-iter: a list of ExportPolicyInfo records, a next-tag
 * string and a record count. GetIterAPIResponse binds it to ExportPolicyGetIterRequest. The list
 * and the tag are optional, while num-records carries no @Optional mark. Two with-methods set the
 * list: one stores the given List as it is, and the other copies its varargs.
 */
package com.soltevo.ontap.api.exports;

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

@Api("export-policy-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportPolicyGetIterResponse implements GetIterAPIResponse<ExportPolicyGetIterRequest, ExportPolicyInfo>,
		Serializable {
	private static final long serialVersionUID = 1L;
	private List<ExportPolicyInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	@Output("attributes-list")
	@Type("export-policy-info[]")
	@Optional
	public void setAttributesList(List<ExportPolicyInfo> attributesList) {
		// Stores the caller's list reference without copying it, so later changes the caller makes
		// to that list show up in this response and in its hash.
		this.attributesList = attributesList;
	}
	public List<ExportPolicyInfo> getAttributesList() {
		return attributesList;
	}
	public ExportPolicyGetIterResponse withAttributesList(List<ExportPolicyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public ExportPolicyGetIterResponse withAttributesList(ExportPolicyInfo... attributesList) {
		// Arrays.asList gives a fixed-size view backed by the array; wrapping it in a new
		// ArrayList yields an independent list that can grow, so add works on the result. With no
		// arguments, the list is empty rather than null.
		this.attributesList = new ArrayList<ExportPolicyInfo>(Arrays.asList(attributesList));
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
	public ExportPolicyGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	// The range is 0 to 100, and 0 fits a reply with no records; the setter does not check the
	// count against the list's size.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public ExportPolicyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyGetIterResponse))
			return false;
		ExportPolicyGetIterResponse that = (ExportPolicyGetIterResponse) obj;
		// List equality depends on order, so [a, b] and [b, a] differ even though they hold the
		// same records.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
