/*
 * Holds one page of results from the nvme-subsystem-host-get-iter call that pairs with
 * NvmeSubsystemHostGetIterRequest: the host records, the count of records retrieved, and a tag for
 * continuing. The Output-annotated setters bind each field to its response element. The with
 * methods set the same fields and return this, so a response can be built in one chained
 * expression. To page through results, a caller copies nextTag into the request's tag and sends
 * the request again, stopping once nextTag is absent.
 */
package com.soltevo.ontap.api.nvme;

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
* Lists the NVMe over Fabrics (NVMf) subsystems associated with a given host.
*/
@Api("nvme-subsystem-host-get-iter")
@Family({"ontap-cluster", "ontap-vserver"}) 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemHostGetIterResponse implements GetIterAPIResponse<NvmeSubsystemHostGetIterRequest, NvmeTargetSubsystemHostInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	* Attribute representing the Generic response.
	*
	* @return attributes_list
	*/
	private List<NvmeTargetSubsystemHostInfo> attributesList;
	@Output("attributes-list")
	@Type("nvme-target-subsystem-host-info[]")
	@Optional
	public void setAttributesList(List<NvmeTargetSubsystemHostInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NvmeTargetSubsystemHostInfo> getAttributesList() {
		return attributesList;
	}
	// Stores the caller's list itself, so later changes to that list show through this response.
	public NvmeSubsystemHostGetIterResponse withAttributesList(List<NvmeTargetSubsystemHostInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can grow or shrink later;
	// calling it with no arguments stores an empty list rather than null.
	public NvmeSubsystemHostGetIterResponse withAttributesList(NvmeTargetSubsystemHostInfo... attributesList) {
		this.attributesList = new ArrayList<NvmeTargetSubsystemHostInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	* Tag to be used to get next set of records. If no more records left, the tag will not be returned.
	*
	* @return next_tag
	*/
	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public NvmeSubsystemHostGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	* Number of records retrieved.
	*
	* @return num_records
	*/
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public NvmeSubsystemHostGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	* Test for equality
	*
	* @return true if equal
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NvmeSubsystemHostGetIterResponse)) {
			return false;
		}

		NvmeSubsystemHostGetIterResponse object = (NvmeSubsystemHostGetIterResponse)obj;

		// The lists are compared element by element in order, so the same records in another order
		// are not equal; a null field equals only null.
		return new EqualsBuilder()
			.append(attributesList, object.attributesList)
			.append(nextTag, object.nextTag)
			.append(numRecords, object.numRecords)
			.isEquals();
	}

	/**
	* Compute hashCode
	*
	* @return hash code
	*/
	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal responses always get equal
		// hash codes.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
