/*
 * Holds the result of the export-rule-get-iter call: a list of ExportRuleInfo records, an optional
 * next-tag string and a num-records count. Each value has a setter carrying its wire element name,
 * declared type and constraints, along with a getter and a chainable with-method. The generic
 * parameters tie this response to ExportRuleGetIterRequest as its request and to ExportRuleInfo as
 * its element type. Equality and hashing cover all three fields.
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

@Api("export-rule-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportRuleGetIterResponse implements GetIterAPIResponse<ExportRuleGetIterRequest, ExportRuleInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null when the attributes-list element is absent; an empty list is a different value for
	// equals and hashCode.
	private List<ExportRuleInfo> attributesList;
	private String nextTag;
	// Boxed so that an absent count stays null rather than becoming 0; the setter declares a range
	// of 0 to 100.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("export-rule-info[]")
	@Optional
	public void setAttributesList(List<ExportRuleInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<ExportRuleInfo> getAttributesList() {
		return attributesList;
	}

	// Keeps the caller's list itself, so later changes to that list show through this response.
	public ExportRuleGetIterResponse withAttributesList(List<ExportRuleInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so the result can grow and does not write
	// through to the array. Calling it with no arguments yields an empty list, not null.
	public ExportRuleGetIterResponse withAttributesList(ExportRuleInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

	public ExportRuleGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}
	
	public ExportRuleGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleGetIterResponse)) {
			return false;
		}
		ExportRuleGetIterResponse that = (ExportRuleGetIterResponse) obj;
		// Lists compare element by element in order, so the same records in a different order make
		// two responses unequal.
		return new EqualsBuilder().
			append(this.attributesList, that.attributesList).
			append(this.nextTag, that.nextTag).
			append(this.numRecords, that.numRecords).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must append the same fields as equals, so that equal responses hash alike.
		return new HashCodeBuilder().
			append(this.attributesList).
			append(this.nextTag).
			append(this.numRecords).
			toHashCode();
	}
}
