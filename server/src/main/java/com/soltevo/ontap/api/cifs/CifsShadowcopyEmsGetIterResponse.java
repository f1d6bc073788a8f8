/*
 * Holds the result of one cifs-shadowcopy-ems-get-iter call: a list of EmsMessageInfo records, a
 * next-tag string and a record count. Like the request, it is a mutable bean whose with methods
 * set a field and return this for chaining, and whose setters carry output element names, types
 * and ranges as annotations. Nothing here ties num-records to the size of the list, because the
 * two are set separately. Equality and hash code cover all three fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-shadowcopy-ems-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CifsShadowcopyEmsGetIterResponse
	implements GetIterAPIResponse<CifsShadowcopyEmsGetIterRequest, EmsMessageInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Output("attributes-list")
	@Type("ems-message-info[]")
	@Optional
	public void setAttributesList(List<EmsMessageInfo> attributesList) { this.attributesList = attributesList; }
	public List<EmsMessageInfo> getAttributesList() { return this.attributesList; }
	// The list is stored by reference, not copied, so later changes to the caller's list show
	// through this response and its hash code.
	public CifsShadowcopyEmsGetIterResponse withAttributesList(List<EmsMessageInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the elements into a new ArrayList, so the stored list can grow and later writes to
	// the passed array are not seen; with no arguments it gives an empty list, while a null array
	// makes Arrays.asList throw NullPointerException.
	public CifsShadowcopyEmsGetIterResponse withAttributesList(EmsMessageInfo...attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	private List<EmsMessageInfo> attributesList;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) { this.nextTag = nextTag; }
	public String getNextTag() { return this.nextTag; }
	public CifsShadowcopyEmsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	private String nextTag;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
	public Integer getNumRecords() { return this.numRecords; }
	public CifsShadowcopyEmsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	// Unlike the other outputs this field has no @Optional marker, yet the class still accepts and
	// keeps null here.
	private Integer numRecords;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsShadowcopyEmsGetIterResponse))
			return false;
		CifsShadowcopyEmsGetIterResponse that = (CifsShadowcopyEmsGetIterResponse) obj;
		// List fields are compared with List.equals, so two responses match only when their
		// records are equal and in the same order; a null list does not match an empty one.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
