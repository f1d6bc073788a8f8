package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class SnapmirrorGetIterResponse implements GetIterAPIResponse<SnapmirrorGetIterRequest, SnapmirrorInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null means the attributes-list element was absent, which the @Optional annotation allows; it
	// is not the same as an empty list.
	private List<SnapmirrorInfo> attributesList ;
	// A null next tag is what the caller sees when no next-tag element came back.
	private String nextTag ;
	private Integer numRecords ;
	
	/**
	 * 
	 * <b>Element name</b> : attributes-list
	 * <b>Element type</b> : snapmirror-info[]
	 * A list of snapmirror objects. 
	 */
	@Output("attributes-list")
	@Type("snapmirror-info[]")
	@Optional
	public void setAttributesList(List<SnapmirrorInfo> attributesList) {
		// Stores the caller's list itself, without copying, so later changes to that list show up
		// here.
		this.attributesList = attributesList;
	}
	
	public List<SnapmirrorInfo> getAttributesList(){
		return this.attributesList;
	}
	
	/**
	 * 
	 * <b>Element name</b> : attributes-list
	 * <b>Element type</b> : snapmirror-info[]
	 * A list of snapmirror objects. 
	*@return this for chaining
	 */
	public SnapmirrorGetIterResponse withAttributesList(List<SnapmirrorInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}

	
	// The varargs form copies into a new ArrayList, so the result can grow and the array passed in
	// isn't shared.
	public SnapmirrorGetIterResponse withAttributesList(SnapmirrorInfo...attributesList){
		// Calling this with no arguments gives an empty list, not null.
		this.attributesList = new ArrayList<SnapmirrorInfo>(Arrays.asList(attributesList));
		return this;
	}

	
	/**
	 * 
	 * <b>Element name</b> : next-tag
	 * <b>Element type</b> : string
	 * The tag element is used when paging is enabled. The purpose of the tag is to tell Data ONTAP at which object to start when fetching the next batch of objects. When a get-next request is made using the value returned in the next-tag element, objects that were created since the last get-next request will not be returned.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag(){
		return this.nextTag;
	}
	
	/**
	 * 
	 * <b>Element name</b> : next-tag
	 * <b>Element type</b> : string
	 * The tag element is used when paging is enabled. The purpose of the tag is to tell Data ONTAP at which object to start when fetching the next batch of objects. When a get-next request is made using the value returned in the next-tag element, objects that were created since the last get-next request will not be returned.
	*@return this for chaining
	 */
	public SnapmirrorGetIterResponse withNextTag(String nextTag){
		this.nextTag = nextTag;
		return this;
	}

	
	/**
	 * 
	 * <b>Element name</b> : num-records
	 * <b>Element type</b> : integer
	 * The number of records returned.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Declared range is 0 to 2^32-1; an Integer stops at 2^31-1.
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords(){
		return this.numRecords;
	}
	
	/**
	 * 
	 * <b>Element name</b> : num-records
	 * <b>Element type</b> : integer
	 * The number of records returned.
	*@return this for chaining
	 */
	public SnapmirrorGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	
	// The list takes part in equality, so two responses are equal only when their items match in
	// the same order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorGetIterResponse) == false) {
			return false;
		}
		SnapmirrorGetIterResponse rhs = ((SnapmirrorGetIterResponse) obj);
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributesList, rhs.attributesList);
		eb.append(this.nextTag, rhs.nextTag);
		eb.append(this.numRecords, rhs.numRecords);
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.attributesList);
		hb.append(this.nextTag);
		hb.append(this.numRecords);
		return hb.toHashCode();
	}
}
