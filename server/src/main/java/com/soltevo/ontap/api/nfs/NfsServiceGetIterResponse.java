package com.soltevo.ontap.api.nfs;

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

@Api("nfs-service-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class NfsServiceGetIterResponse implements GetIterAPIResponse<NfsServiceGetIterRequest, NfsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// May be null when the optional attributes-list element is absent from the reply; callers
	// should not assume an empty list.
	private List<NfsInfo> attributesList;

	// Null marks the last page; a non-null value is passed as the tag of the next request.
	private String nextTag;

	// Declared range is 0 to 100, matching the 1 to 100 max-records limit of the request, with 0
	// allowed for an empty page.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("nfs-info[]")
	@Optional
	public void setAttributesList(List<NfsInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<NfsInfo> getAttributesList() {
		return this.attributesList;
	}

	public NfsServiceGetIterResponse withAttributesList(List<NfsInfo> inAttributesList) {
		// This overload keeps the caller's list itself, so later changes to that list show through
		// this response.
		this.attributesList = inAttributesList;
		return this;
	}

	public NfsServiceGetIterResponse withAttributesList(NfsInfo... inAttributesList) {
		// The varargs overload wraps the values in a new ArrayList, so the list can grow or shrink
		// later; Arrays.asList alone gives a fixed-size view backed by the array.
		this.attributesList = new ArrayList<NfsInfo>(Arrays.asList(inAttributesList));
		return this;
	}

	/**
	 * <p>
	 * The value to use as the tag element in the next call to the API. If this element is missing, there are no more entries.
	 * 
	 * @param nextTag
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

	/**
	 * <p>
	 * The value to use as the tag element in the next call to the API. If this element is missing, there are no more entries.
	 * 
	 * @param nextTag
	 */
	public NfsServiceGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * The number of records returned in this call.
	 * 
	 * @param numRecords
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

	/**
	 * <p>
	 * The number of records returned in this call.
	 * 
	 * @param numRecords
	 */
	public NfsServiceGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceGetIterResponse)) {
			return false;
		}
		NfsServiceGetIterResponse rhs = (NfsServiceGetIterResponse) obj;
		// Equality covers the records, the paging tag and the count together.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}

}
