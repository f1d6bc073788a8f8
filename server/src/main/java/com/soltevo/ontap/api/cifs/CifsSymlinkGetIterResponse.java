/*
 * Holds the reply of the cifs-symlink-get-iter call: a list of CifsSymlink records, a next-tag
 * string and a record count. Each value can be set through a plain setter or through a with-method
 * that returns this for chaining. The annotations on each setter, not on the field, carry the
 * element name and type. equals and hashCode read the same three fields, so the two stay
 * consistent.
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

@Api("cifs-symlink-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSymlinkGetIterResponse implements GetIterAPIResponse<CifsSymlinkGetIterRequest, CifsSymlink>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private List<CifsSymlink> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-symlink[]")
	@Optional
	public void setAttributesList(List<CifsSymlink> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<CifsSymlink> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list itself, not a copy, so later changes to that list show through this
	// response.
	public CifsSymlinkGetIterResponse withAttributesList(List<CifsSymlink> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow or shrink and later
	// writes to the array do not reach it. Calling it with no arguments gives an empty list, and
	// passing a null array throws NullPointerException.
	public CifsSymlinkGetIterResponse withAttributesList(CifsSymlink... attributesList) {
		this.attributesList = new ArrayList<CifsSymlink>(Arrays.<CifsSymlink>asList(attributesList));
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

	public CifsSymlinkGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// num-records is the only output here without @Optional, and its declared range allows zero.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CifsSymlinkGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsSymlinkGetIterResponse)) {
			return false;
		}
		CifsSymlinkGetIterResponse rhs = (CifsSymlinkGetIterResponse)obj;
		// EqualsBuilder treats two nulls as equal, and the lists are compared with List equality,
		// which depends on order, so the same records in another order make the responses unequal.
		return new EqualsBuilder()
					.append(this.attributesList, rhs.attributesList)
					.append(this.nextTag, rhs.nextTag)
					.append(this.numRecords, rhs.numRecords)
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
