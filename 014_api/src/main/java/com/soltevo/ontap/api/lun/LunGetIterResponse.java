/*
 * Holds one page of results from the "lun-get-iter" call: the LUN records, a tag for fetching the
 * next page, and the count of records returned. Its type parameters tie it to LunGetIterRequest
 * and to LunInfo as the record type. Each property has three members: a setter that names its
 * output element and type, a getter, and a with-method that returns this so a response can be
 * filled in one expression. Equality and hash code cover all three fields, so two pages with the
 * same records but different tags are not equal.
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

@Api("lun-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunGetIterResponse implements GetIterAPIResponse<LunGetIterRequest, LunInfo>, Serializable{

	private static final long serialVersionUID = 1L;

	// Null until set, and stays null when the optional element was never filled in.
	private List<LunInfo> attributesList;

	/**
	 * This element contains LUN information.
	 * 
	 */
	@Output("attributes-list")
	@Type("lun-info[]")
	@Optional
	public void setAttributesList(List<LunInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<LunInfo> getAttributesList() {
		return attributesList;
	}
	// Stores the caller's list itself rather than a copy, so later changes the caller makes to
	// that list show through the getter.
	public LunGetIterResponse withAttributesList(List<LunInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can grow and is no longer
	// backed by the argument array. Calling it with no arguments stores an empty list, not null.
	public LunGetIterResponse withAttributesList(LunInfo... attributesList) {
		this.attributesList = new ArrayList<LunInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	/**
	 * Tag to pass to the next call to continue fetching LUN entries from where this call left off.
	 * 
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public LunGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The setter stores any Integer, including null or a value outside the declared 0 to 100
	// range. Nothing here checks it.
	private Integer numRecords;

	/**
	 * This element indicates the number of LUN entries returned.
	 * 
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public LunGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// EqualsBuilder compares the fields one by one. It treats two nulls as equal and compares
	// lists element by element through List.equals. A null argument fails the instanceof test, so
	// the result is false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetIterResponse) == false) {
			return false;
		}
		LunGetIterResponse that = ((LunGetIterResponse) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		return eb.isEquals();
	}

	// HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash, and a
	// null field adds 0. With all three fields null the result is 17·37·37·37 = 861101.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.attributesList);
		hb.append(this.nextTag);
		hb.append(this.numRecords);
		return hb.toHashCode();
	}

}
