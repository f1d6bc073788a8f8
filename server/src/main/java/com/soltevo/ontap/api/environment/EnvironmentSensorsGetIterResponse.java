/*
 * A mutable bean holds the outputs of the sensor listing call: a list of EnvironmentSensorsInfo
 * records, a next-tag string and a record count. Each output has a setter whose annotations give
 * its element name and type, a getter, and a chainable with-method that returns this. Equality and
 * hashing cover all three outputs.
 */
package com.soltevo.ontap.api.environment;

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

@Api("environment-sensors-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EnvironmentSensorsGetIterResponse implements GetIterAPIResponse<EnvironmentSensorsGetIterRequest, EnvironmentSensorsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter and the List overload of withAttributesList store the caller's list as passed,
	 * without copying it, so later changes to that list show through this object.
	 */
	private List<EnvironmentSensorsInfo> attributesList;
	
	@Output("attributes-list")
	@Type("environment-sensors-info[]")
	@Optional
	public void setAttributesList(List<EnvironmentSensorsInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<EnvironmentSensorsInfo> getAttributesList() {
		return attributesList;
	}

	public EnvironmentSensorsGetIterResponse withAttributesList(List<EnvironmentSensorsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * The varargs overload copies the elements into a new ArrayList, so the stored list can grow
	 * and is detached from the array. For example, withAttributesList(a, b) stores a two-element
	 * list, and calling it with no arguments stores an empty list.
	 */
	public EnvironmentSensorsGetIterResponse withAttributesList(EnvironmentSensorsInfo... attributesList) {
		this.attributesList = new ArrayList<EnvironmentSensorsInfo>(Arrays.asList(attributesList));
		return this;
	}
 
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

	public EnvironmentSensorsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * This is the only output not marked optional. It is set on its own, and nothing here keeps it
	 * equal to the size of attributesList.
	 */
	private Integer numRecords;
	
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public EnvironmentSensorsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EnvironmentSensorsGetIterResponse))
			return false;

		EnvironmentSensorsGetIterResponse that = (EnvironmentSensorsGetIterResponse) obj;

		// The list is compared with List.equals, so the records must match element by element and
		// in the same order.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords) 
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
