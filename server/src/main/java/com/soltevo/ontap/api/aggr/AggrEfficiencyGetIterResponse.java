package com.soltevo.ontap.api.aggr;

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
*
* The aggr-efficiency-get-iter API is used to return efficiency related factors for all aggregates in the cluster.
*/
@Api("aggr-efficiency-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrEfficiencyGetIterResponse implements GetIterAPIResponse<AggrEfficiencyGetIterRequest, AggrEfficiencyInfo>, Serializable {

	/**
	 * Version id for Java serialization of this response object.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * May be null when the response carries no attributes-list element, not just empty; check
	 * before iterating.
	 */
	private List<AggrEfficiencyInfo> attributesList;
	/**
	 * Null or absent next-tag is what a caller uses to stop paging; a non-null value goes back
	 * into the request's tag.
	 */
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("aggr-efficiency-info[]")
	@Optional
	public void setAttributesList(List<AggrEfficiencyInfo> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the attributesList
	 */
	public List<AggrEfficiencyInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param attributesList the attributesList to set
	 * @return this instance
	 */
	public AggrEfficiencyGetIterResponse withAttributesList(List<AggrEfficiencyInfo> attributesList) {
		// Stores the caller's list by reference, so later changes to that list show through this
		// response.
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * 
	 * <p>Sets the given values as a new list and returns this instance
	 * @param attributesList the attributesList to set
	 * @return this instance
	 */
	public AggrEfficiencyGetIterResponse withAttributesList(AggrEfficiencyInfo... attributesList) {
		// Copies the varargs into a new mutable ArrayList, so adding to the result is allowed and
		// does not touch the caller's array; a null array throws NullPointerException in
		// Arrays.asList.
		this.attributesList = new ArrayList<com.soltevo.ontap.api.aggr.AggrEfficiencyInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the nextTag
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param nextTag the nextTag to set
	 * @return this instance
	 */
	public AggrEfficiencyGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the numRecords
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param numRecords the numRecords to set
	 * @return this instance
	 */
	public AggrEfficiencyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrEfficiencyGetIterResponse)) {
			return false;
		}
		
		AggrEfficiencyGetIterResponse that = (AggrEfficiencyGetIterResponse) obj;
		// Compares lists element by element in order, so the same records in a different order are
		// unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Matches the fields used in equals.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords)
		.toHashCode();
	}
}
