/*
 * Holds the outputs of the coredump-get-iter call: a list of CoredumpInfo records, a record count
 * and a next tag. Each field has an annotated setter, a getter and a chaining with-method. The
 * list also gets a varargs form that copies its arguments into a fresh ArrayList. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.coredump;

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

@Api("coredump-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpGetIterResponse implements GetIterAPIResponse<CoredumpGetIterRequest, CoredumpInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Nothing ties the size of this list to numRecords, since each is set on its own. A response
	 * can therefore hold 3 records while reporting 2.
	 */
	private List<CoredumpInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	@Output("attributes-list")
	@Type("coredump-info[]")
	@Optional
	public void setAttributesList(List<CoredumpInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<CoredumpInfo> getAttributesList() {
		return attributesList;
	}
	public CoredumpGetIterResponse withAttributesList(List<CoredumpInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Called with no arguments, this stores an empty, resizable list rather than null.
	 */
	public CoredumpGetIterResponse withAttributesList(CoredumpInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public CoredumpGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public CoredumpGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpGetIterResponse)) {
	        return false;
	    }
	    CoredumpGetIterResponse o = (CoredumpGetIterResponse) obj;
	    // The lists are compared element by element, in order.
	    return new EqualsBuilder()
	        .append(attributesList, o.attributesList)
	        .append(nextTag, o.nextTag)
	        .append(numRecords, o.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(attributesList)
	        .append(nextTag)
	        .append(numRecords).toHashCode();
	}
}
