/*
 * Holds the result of core-segment-get-iter: an optional list of CoreSegmentInfo records, an
 * optional next-tag string and a record count. The list can be stored as given, sharing the
 * caller's list, or built from varargs into a fresh ArrayList; the other with-methods simply
 * assign and return this instance. Equality and hashing span the three fields, and the list
 * compares element by element through List.equals.
 */
package com.soltevo.ontap.api.coresegment;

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

@Api(value="core-segment-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR"
})
public class CoreSegmentGetIterResponse implements GetIterAPIResponse<CoreSegmentGetIterRequest,CoreSegmentInfo>, Serializable{

	private static final long serialVersionUID = 1L;
	
	private List<CoreSegmentInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output(value="attributes-list")
	@Type(value="core-segment-info[]")
	@Optional()
	public void setAttributesList(List<CoreSegmentInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<CoreSegmentInfo> getAttributesList() {
		return attributesList;
	}
	
	// Stores the caller's list itself, so later changes to that list show through this response
	// and its hash code.
	public CoreSegmentGetIterResponse withAttributesList(List<CoreSegmentInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Copies into a new ArrayList, so the stored list is resizable and not backed by the varargs
	// array; calling with no arguments stores an empty list, and passing a null array throws
	// NullPointerException from Arrays.asList.
	public CoreSegmentGetIterResponse withAttributesList(CoreSegmentInfo ... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output(value="next-tag")
	@Type(value="string")
	@Optional()
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public CoreSegmentGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// Unlike the other two outputs this one carries no @Optional, and its range starts at 0; the
	// setter does not tie it to the size of attributesList, so the two values can differ.
	@Output(value="num-records")
	@Type(value="integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}
	
	public CoreSegmentGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentGetIterResponse))
			return false;
		
		CoreSegmentGetIterResponse rhs = (CoreSegmentGetIterResponse) obj;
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
