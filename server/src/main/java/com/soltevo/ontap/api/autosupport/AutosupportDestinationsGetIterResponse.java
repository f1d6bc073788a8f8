/*
 * Holds the reply to autosupport-destinations-get-iter: a list of AutosupportDestinationsInfo
 * records, a next-tag string and a record count. Its generic parameters pair it with
 * AutosupportDestinationsGetIterRequest. Each output has a setter carrying its wire name and type,
 * a getter and a chaining with method. The list also has a varargs with method that builds its own
 * list. Equality and hashing read all three fields, comparing the list element by element and in
 * order.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-destinations-get-iter") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportDestinationsGetIterResponse implements GetIterAPIResponse<AutosupportDestinationsGetIterRequest,AutosupportDestinationsInfo>, Serializable {
	private static final long serialVersionUID = 1L; 

	/**
	 * Both setAttributesList and the List overload of withAttributesList store the caller's
	 * reference as is. Later changes the caller makes to that list show through here.
	 */
	private List<AutosupportDestinationsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list") 
	@Type("autosupport-destinations-info[]") 
	@Optional
	public void setAttributesList(List<AutosupportDestinationsInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AutosupportDestinationsInfo> getAttributesList() {
		return this.attributesList;
	}

	public AutosupportDestinationsGetIterResponse withAttributesList(List<AutosupportDestinationsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies into a new ArrayList because Arrays.asList alone gives a fixed-size view backed by
	 * the array; the copy can grow and shrink independently. Calling it with no arguments stores
	 * an empty list, not null.
	 */
	public AutosupportDestinationsGetIterResponse withAttributesList(AutosupportDestinationsInfo... attributesList) {
		this.attributesList = new ArrayList<AutosupportDestinationsInfo>(Arrays.asList(attributesList));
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

	public AutosupportDestinationsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Unlike the other two outputs, this setter has no optional marker. Its range starts at 0, so
	 * a zero count is within range.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public AutosupportDestinationsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List.equals, reached through EqualsBuilder, requires the same elements in the same order. So
	 * [a, b] and [b, a] make two responses unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportDestinationsGetIterResponse)) {
			return false;
		}
	
		AutosupportDestinationsGetIterResponse that = (AutosupportDestinationsGetIterResponse)obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
