/*
 * Holds the outputs of the "iscsi-stats-get-iter" call: a list of IscsiStatsInfo records, a next
 * tag and a record count. It is typed against IscsiStatsGetIterRequest through GetIterAPIResponse.
 * Values are filled through the annotated setters or the chainable with methods, and no method
 * checks that the count matches the list size. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-stats-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiStatsGetIterResponse implements GetIterAPIResponse<IscsiStatsGetIterRequest, IscsiStatsInfo>, Serializable{
	private static final long serialVersionUID = 1L;
	private List<IscsiStatsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("iscsi-stats-info[]")
	@Optional
	public void setAttributesList(List<IscsiStatsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<IscsiStatsInfo> getAttributesList() {
		return attributesList;
	}	
	
	// Keeps the caller's own list, so changes made to it afterwards are visible through
	// getAttributesList.
	public IscsiStatsGetIterResponse withAttributesList(List<IscsiStatsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Arrays.asList returns a fixed-size list, so it is copied into a new ArrayList to let the
	// stored list grow. Calling this with no arguments stores an empty list, and passing a null
	// array throws NullPointerException.
	public IscsiStatsGetIterResponse withAttributesList(IscsiStatsInfo... attributesList) {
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
	
	public IscsiStatsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	// Unlike the other two outputs, num-records has no @Optional marker. Its declared range of 0
	// to 100 starts one lower than the request's max-records range of 1 to 100.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}	
	
	public IscsiStatsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof IscsiStatsGetIterResponse))
			return false;

		IscsiStatsGetIterResponse that = (IscsiStatsGetIterResponse) obj;

		return new EqualsBuilder()
					.append(this.attributesList, that.attributesList)
					.append(this.nextTag, that.nextTag)
					.append(this.numRecords, that.numRecords)				
					.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
					.append(this.attributesList)
					.append(this.nextTag)
					.append(this.numRecords)				
					.toHashCode();
	}
}
