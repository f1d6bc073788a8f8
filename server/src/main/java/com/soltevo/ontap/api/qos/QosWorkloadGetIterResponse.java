/*
 * Holds the outputs of the "qos-workload-get-iter" call and implements GetIterAPIResponse, typed
 * on QosWorkloadGetIterRequest and QosWorkloadInfo. Results come as a list of QosWorkloadInfo
 * together with a record count and a next-tag string. The list can be set from an existing List,
 * which is kept by reference, or from varargs, which are copied into a new ArrayList.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-workload-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadGetIterResponse implements GetIterAPIResponse<QosWorkloadGetIterRequest, QosWorkloadInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<QosWorkloadInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("qos-workload-info[]")
	@Optional
	public void setAttributesList(List<QosWorkloadInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<QosWorkloadInfo> getAttributesList() {
		return attributesList;
	}
	public QosWorkloadGetIterResponse withAttributesList(List<QosWorkloadInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Builds a fresh ArrayList from the arguments. Calling it with none yields an empty list,
	 * which differs from the null left when no list is set.
	 */
	public QosWorkloadGetIterResponse withAttributesList(QosWorkloadInfo... attributesList) {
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
	public QosWorkloadGetIterResponse withNextTag(String nextTag) {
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
	public QosWorkloadGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadGetIterResponse)) return false;
		QosWorkloadGetIterResponse that = (QosWorkloadGetIterResponse)obj;
		// The list comparison uses List.equals, which is order-sensitive and relies on
		// QosWorkloadInfo.equals for each element.
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
