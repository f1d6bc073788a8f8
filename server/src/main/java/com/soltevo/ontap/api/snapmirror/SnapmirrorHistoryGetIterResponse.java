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

@Api("snapmirror-history-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class SnapmirrorHistoryGetIterResponse implements GetIterAPIResponse<SnapmirrorHistoryGetIterRequest, SnapmirrorHistoryInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null when attributes-list was absent; an empty list only comes from an explicit setter call.
	private List<SnapmirrorHistoryInfo> attributesList ;
	private String nextTag ;
	private Integer numRecords ;
	
	/**
	 * 
	 * <b>Element name</b> : attributes-list
	 * <b>Element type</b> : snapmirror-history-info[]
	 * A list of snapmirror-history objects. 
	 */
	@Output("attributes-list")
	@Type("snapmirror-history-info[]")
	@Optional
	public void setAttributesList(List<SnapmirrorHistoryInfo> attributesList) {
		// Keeps the given list by reference, so the caller and this response share it.
		this.attributesList = attributesList;
	}
	
	public List<SnapmirrorHistoryInfo> getAttributesList(){
		return this.attributesList;
	}
	
	/**
	 * 
	 * <b>Element name</b> : attributes-list
	 * <b>Element type</b> : snapmirror-history-info[]
	 * A list of snapmirror-history objects. 
	*@return this for chaining
	 */
	public SnapmirrorHistoryGetIterResponse withAttributesList(List<SnapmirrorHistoryInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}

	
	// Copies the varargs into a fresh modifiable list; no arguments gives an empty list.
	public SnapmirrorHistoryGetIterResponse withAttributesList(SnapmirrorHistoryInfo...attributesList){
		this.attributesList = new ArrayList<SnapmirrorHistoryInfo>(Arrays.asList(attributesList));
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
	public SnapmirrorHistoryGetIterResponse withNextTag(String nextTag){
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
		// Declared range is 0 to 2^32-1, but an Integer caps at 2^31-1.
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
	public SnapmirrorHistoryGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	
	// The list is compared in order, element by element, using each element's equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorHistoryGetIterResponse) == false) {
			return false;
		}
		SnapmirrorHistoryGetIterResponse rhs = ((SnapmirrorHistoryGetIterResponse) obj);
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
