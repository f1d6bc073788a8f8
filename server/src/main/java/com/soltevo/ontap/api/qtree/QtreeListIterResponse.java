/*
 * Holds the output of the qtree-list-iter call: a page of QtreeInfo records, the count in that
 * page and an optional tag for the next page. A caller continues by copying nextTag into the tag
 * of a new QtreeListIterRequest. The annotations map each setter to its output element, limit
 * num-records to 0 through 100 and mark the other two outputs as optional.
 */
package com.soltevo.ontap.api.qtree;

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
 * Returns a set of Qtrees
 */
@Api("qtree-list-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class QtreeListIterResponse implements GetIterAPIResponse<QtreeListIterRequest, QtreeInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Optional: List of attributes of qtrees
	 */
	private List<QtreeInfo> attributesList;
	
	/**
	 * Optional: The tag to pass to the next call to continue the iteration.
	 */
	private String nextTag;
	
	/**
	 * The number of records in the response, which equals the number 
	 * of entries in the attributes list.
	 */
	private Integer numRecords;

	public QtreeListIterResponse() {
	}


		// Optional output: if nothing sets it, getAttributesList returns null rather than an empty
		// list.
		@Output("attributes-list")
	@Type("qtree-info[]")
	@Optional
	public void setAttributesList(List<QtreeInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<QtreeInfo> getAttributesList() {
		return this.attributesList;
	}
	
	public QtreeListIterResponse withAttributesList(List<QtreeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, but does not update numRecords, so set that
	// separately to keep the two in step.
	public QtreeListIterResponse withAttributesList(QtreeInfo... attributesList) {
		this.attributesList = new ArrayList<QtreeInfo>(Arrays.asList(attributesList));
		return this;
	}
	// Token the caller copies into the tag of the next QtreeListIterRequest to continue the
	// iteration.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return this.nextTag;
	}
	
	public QtreeListIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The 0 to 100 range mirrors the request's max-records limit of 1 to 100, with 0 allowed for
	// an empty page. Unlike the other two outputs, this one carries no @Optional.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	public QtreeListIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListIterResponse == false) {
				return false;
			}
			
			QtreeListIterResponse other = (QtreeListIterResponse)obj;
			// Compares page, tag and count together, with null matching null, so responses holding
			// the same records but different tags are not equal.
			return new EqualsBuilder()
				.append(this.attributesList, other.attributesList)
				.append(this.nextTag, other.nextTag)
				.append(this.numRecords, other.numRecords)
					.isEquals();
		}

			@Override
	public int hashCode() {
		// Appends the same three fields in the same order as equals, so equal responses hash
		// equally.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
