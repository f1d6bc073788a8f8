package com.soltevo.ontap.api.namemapping;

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

/**
 * This API returns zero or more UNIX group configuration as entries in a
 * name-mapping table. When you use the tag element, unix-group-get-iter
 * iterates over the name-mapping table and returns the maximum number of
 * entries possible.
 */

@Api("name-mapping-unix-group-get-iter")
@Family({
		"ontap-cluster",
		"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EINVALIDINPUTERROR",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupGetIterResponse
		implements GetIterAPIResponse<NameMappingUnixGroupGetIterRequest, UnixGroupInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Declared optional, so the list may be null when no records come back, and callers should not
	// assume an empty list.
	private List<UnixGroupInfo> attributesList;
	// Value to pass as tag in the next request to continue the listing; it is also optional and
	// may be null.
	private String nextTag;
	// Declared range is 0 to 100, in line with the request's max-records cap of 100.
	private Integer numRecords;

	/**
    * This is the UNIX group in the name-mapping table. It contains the group
    * name, group ID, and the list of users configured as members of the UNIX
    * group.
    */
	@Output("attributes-list")
	@Type("unix-group-info[]")
	@Optional
	public void setAttributesList(List<UnixGroupInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<UnixGroupInfo> getAttributesList() {
		return this.attributesList;
	}
	// Stores the given list itself, so later changes to it by the caller show up in this response.
	public NameMappingUnixGroupGetIterResponse withAttributesList(List<UnixGroupInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the stored list can grow and does not write back
	// into the passed array.
	public NameMappingUnixGroupGetIterResponse withAttributesList(UnixGroupInfo... attributesList) {
		this.attributesList =  new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

    /**
     * Tags the API starting position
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
	public NameMappingUnixGroupGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

    /**
     * Describes the number of record from the unix-group-get-iter query
     * operation.
     */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public NameMappingUnixGroupGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// EqualsBuilder compares the lists with their own equals, so element order counts: two
	// responses with the same groups in another order differ.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixGroupGetIterResponse)) {
			return false;
		}
		NameMappingUnixGroupGetIterResponse rhs = ((NameMappingUnixGroupGetIterResponse) obj);
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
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
