/*
 * Carries the result of a "service-processor-network-get-iter" call: a list of
 * ServiceProcessorNetworkInfo records, a next-tag string and a record count. Values arrive through
 * the annotated setters or the chainable with* methods, and both kinds write the same fields. The
 * class only stores these values and never derives numRecords from the list, so the two can
 * disagree. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-network-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorNetworkGetIterResponse implements GetIterAPIResponse<ServiceProcessorNetworkGetIterRequest, ServiceProcessorNetworkInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * May be null when no list was set; the annotated setter and the List overload of
	 * withAttributesList keep the caller's list object rather than a copy.
	 */
	private List<ServiceProcessorNetworkInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("service-processor-network-info[]")
	@Optional
	public void setAttributesList(List<ServiceProcessorNetworkInfo> attributesList) {
		// Stores the reference, so adding to or clearing the caller's list afterwards also changes
		// this response.
		this.attributesList = attributesList;
	}

	public List<ServiceProcessorNetworkInfo> getAttributesList() {
		return attributesList;
	}

	public ServiceProcessorNetworkGetIterResponse withAttributesList(List<ServiceProcessorNetworkInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public ServiceProcessorNetworkGetIterResponse withAttributesList(ServiceProcessorNetworkInfo... attributesList) {
		// Copies the varargs into a new mutable ArrayList, so later add or remove calls work and
		// do not touch the array. With no arguments this gives an empty list, and a null array
		// throws NullPointerException.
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

	public ServiceProcessorNetworkGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public ServiceProcessorNetworkGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ServiceProcessorNetworkGetIterResponse)) {
			return false;
		}

		final ServiceProcessorNetworkGetIterResponse that = (ServiceProcessorNetworkGetIterResponse) obj;

		// Lists compare element by element and in order through
		// ServiceProcessorNetworkInfo.equals, so the same records in a different order are not
		// equal.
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
