/*
 * Holds the outputs of the vscan-status-get-iter call: a list of VscanStatusInfo records, an
 * optional next-tag string and a record count, linked to VscanStatusGetIterRequest through
 * GetIterAPIResponse. The setters carry @Output annotations naming each element, and num-records
 * alone is not marked @Optional. The class keeps no link between numRecords and the size of
 * attributesList; each is set on its own.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-status-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",  "EINVALIDINPUTERROR",  "EVSERVERNOTFOUND"})
public class VscanStatusGetIterResponse implements GetIterAPIResponse<VscanStatusGetIterRequest, VscanStatusInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Null when no records were set, and an unset list is never replaced by an empty one, so
	// iterate it only after a null check.
	private List<VscanStatusInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("vscan-status-info[]")
	@Optional
	public void setAttributesList(List<VscanStatusInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<VscanStatusInfo> getAttributesList() {
		return attributesList;
	}
	
	// Stores the caller's list itself, so later edits to it are seen here.
	public VscanStatusGetIterResponse withAttributesList(List<VscanStatusInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Copies the array into a new ArrayList: withAttributesList(a, b) stores a growable
	// two-element list, and withAttributesList() stores an empty list.
	public VscanStatusGetIterResponse withAttributesList(VscanStatusInfo... attributesList) {
		this.attributesList = new ArrayList<VscanStatusInfo>(Arrays.asList(attributesList));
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
	
	public VscanStatusGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}
	
	public VscanStatusGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanStatusGetIterResponse)) {
			return false;
		}
		VscanStatusGetIterResponse that = (VscanStatusGetIterResponse) obj;
		// The list compares element by element in order using VscanStatusInfo.equals, so the same
		// records in another order make two responses unequal.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
