/*
 * Carries one page of results from lun-transition-7mode-get-iter: matching
 * lun-transition-7mode-info records, how many were returned, and a tag naming the next result. The
 * next LunTransition7modeGetIterRequest continues from here when its tag is set to nextTag.
 * Setters and with-methods share the three fields, and equals and hashCode cover all of them in
 * one order, so two pages with the same records, tag and count compare equal.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-transition-7mode-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunTransition7modeGetIterResponse implements GetIterAPIResponse<LunTransition7modeGetIterRequest, LunTransition7modeInfo> , Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The List setter and List with-method keep the caller's list itself, not a copy, so edits
	 * made to it afterwards appear in this response.
	 */
	private List<LunTransition7modeInfo> attributesList;
    private String nextTag;
    /**
     * Set apart from attributesList, so its value is whatever was stored, not a count computed
     * from the list.
     */
    private Integer numRecords;
	
	/**
	 * <b>optional</b>
	 * 
	 * List of "matching" lun-transition-7mode-info.
	 *
	 */
	@Output("attributes-list")
	@Type("lun-transition-7mode-info[]")
	@Optional
	public void setAttributesList(List<LunTransition7modeInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<LunTransition7modeInfo> getAttributesList() {
		return this.attributesList;
	}
	public LunTransition7modeGetIterResponse withAttributesList(List<LunTransition7modeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
  	}
	/**
	 * Wraps the varargs in a fresh ArrayList; for example withAttributesList(a, b) stores a
	 * two-element list that add and remove can change, while no arguments store an empty list.
	 */
	public LunTransition7modeGetIterResponse withAttributesList(LunTransition7modeInfo... attributesList) {
		this.attributesList = new ArrayList<LunTransition7modeInfo>(Arrays.asList(attributesList));
		return this;
  	}

	/**
	 * <b>optional</b>
	 * 
	 * The tag that identifies next result to return.
	 *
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
	public LunTransition7modeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
  	}

	/**
	 * 
	 * The number of records returned in this call.
	 *
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public LunTransition7modeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
  	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunTransition7modeGetIterResponse)) {
			return false;
		}
		LunTransition7modeGetIterResponse rhs = (LunTransition7modeGetIterResponse)obj;
		// Lists compare element by element in order, so the same records in another order make two
		// responses unequal.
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
