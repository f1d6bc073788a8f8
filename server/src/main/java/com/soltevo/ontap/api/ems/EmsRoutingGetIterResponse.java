package com.soltevo.ontap.api.ems;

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
 * Response of the "ems-routing-get-iter" API.
 */
@Api("ems-routing-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingGetIterResponse implements GetIterAPIResponse<EmsRoutingGetIterRequest, EmsRoutingInfo>, Serializable {
	
	/**
	 * Changing this value stops previously serialized responses from deserializing.
	 */
	private	static final long serialVersionUID = 1L;
	
	/**
	 * Optional, so a response with no matching records may leave this null rather than an empty
	 * list; callers should check both.
	 */
	private	List<EmsRoutingInfo> attributesList;
	/**
	 * A null next-tag means no further pages; a non-null value is passed back as the request tag
	 * to fetch the next page.
	 */
	private	String nextTag;
	/**
	 * Not optional, unlike the other outputs, so every response carries a count; zero pairs with
	 * an absent or empty list.
	 */
	private	Integer numRecords;
	
	
	
	/**
	 * set the attributes-list property of response
	 * @param attributesList attributes list
	 */
	@Output ("attributes-list")
	@Type ("ems-routing-info[]")
	@Optional
	public void setAttributesList(List<EmsRoutingInfo> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * get the attributes-list property of response
	 * @return the attributesList
	 */
	public List<EmsRoutingInfo> getAttributesList() {
		return attributesList;
	}
	/**
	 * set the attributes-list property of response
	 * @param attributesList attributes list
	 * @return the response object
	 */
	public EmsRoutingGetIterResponse withAttributesList(List<EmsRoutingInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * set the attributes-list property of response
	 * @param attributesList attributes list
	 * @return the response object
	 */
	public EmsRoutingGetIterResponse withAttributesList(EmsRoutingInfo...attributesList) {
		// Copied into an ArrayList so the list can grow or shrink, which a fixed-size
		// Arrays.asList view would not allow.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	

	/**
	 * set the next-tag property of response
	 * @param nextTag the next tag
	 */
	@Output ("next-tag")
	@Type ("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/**
	 * get the next-tag property of response
	 * @return the nextTag
	 */
	public String getNextTag() {
		return nextTag;
	}
	/**
	 * set the next-tag property of response
	 * @param nextTag the next tag
	 * @return the response object
	 */
	public EmsRoutingGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	

	/**
	 * set the num-records property of response
	 * @param numRecords number of records
	 */
	@Output ("num-records")
	@Type ("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	/**
	 * get the num-records property of response
	 * @return the numRecords number of records
	 */
	public Integer getNumRecords() {
		return numRecords;
	}
	/**
	 * set the num-records property of response
	 * @param numRecords number of records
	 * @return the response object
	 */
	public EmsRoutingGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	

	/**
	 * Equality and hashCode cover the same three fields; the list compares by order as well as
	 * content.
	 */
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsRoutingGetIterResponse)) {
            return false;
        }

        EmsRoutingGetIterResponse that = (EmsRoutingGetIterResponse) obj;
        
        return new EqualsBuilder()
        	.append(this.attributesList, that.attributesList)
        	.append(this.nextTag, that.nextTag)
        	.append(this.numRecords, that.numRecords)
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
