/*
 * Holds the decoded result of the lun-map-get-iter call: a list of LunMapInfo records, a next-tag
 * string, a record count and a list of VolumeError entries. The class and setter annotations name
 * the API, its families, its error code, and each output element with its wire type. The class
 * itself only stores values. Each field has a getter, a setter and a chaining with-method that
 * returns this, so a response can be built in one expression. equals and hashCode cover all four
 * fields, so two responses match only when every field does.
 */
package com.soltevo.ontap.api.lun;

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
import com.soltevo.ontap.api.snapshot.VolumeError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-map-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunMapGetIterResponse implements GetIterAPIResponse<LunMapGetIterRequest,LunMapInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The setter and the list overload of withAttributesList store the caller's list by reference,
	// so later changes to that list show here. Only the varargs overload makes a fresh copy. The
	// field stays null until set, and its element is marked optional.
	private List<LunMapInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	private List<VolumeError> volumeErrors;
	
	/**
	 * Element Name: attributes-list
	 */
	@Output("attributes-list")
	@Type("lun-map-info[]")
	@Optional
	public void setAttributesList(List<LunMapInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<LunMapInfo> getAttributesList() {
		return this.attributesList;
	}
	public LunMapGetIterResponse withAttributesList(List<LunMapInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public LunMapGetIterResponse withAttributesList(LunMapInfo... attributesList) {
		// Arrays.asList wraps the array, and the ArrayList copy detaches the list from it, so the
		// result can grow and later writes to the array do not show through. Calling with no
		// arguments gives an empty list, not null.
		this.attributesList = new ArrayList<LunMapInfo>(Arrays.asList(attributesList));
		return this;
	}
	/**
	 * Element Name: next-tag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public LunMapGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	/**
	 * Element Name: num-records
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// The annotation declares a range starting at 0, but nothing is checked here, so any
		// Integer, including a negative one or null, is stored as given.
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public LunMapGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	/**
	 * Element Name: volume-errors
	 */
	@Output("volume-errors")
	@Type("volume-error[]")
	@Optional
	public void setVolumeErrors(List<VolumeError> volumeErrors) {
		this.volumeErrors = volumeErrors;
	}
	public List<VolumeError> getVolumeErrors() {
		return this.volumeErrors;
	}
	public LunMapGetIterResponse withVolumeErrors(List<VolumeError> volumeErrors) {
		this.volumeErrors = volumeErrors;
		return this;
	}
	public LunMapGetIterResponse withVolumeErrors(VolumeError... volumeErrors) {
		this.volumeErrors = new ArrayList<VolumeError>(Arrays.asList(volumeErrors));
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMapGetIterResponse))
			return false;
		LunMapGetIterResponse rhs = (LunMapGetIterResponse)obj;
		// Lists are compared with List.equals, so element order matters as well as element
		// equality. A null field matches only another null, so a null list and an empty list are
		// unequal.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.append(this.volumeErrors, rhs.volumeErrors)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.append(this.volumeErrors)
			.toHashCode();
	}

}
