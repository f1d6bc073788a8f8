/*
 * Carries the inputs of the "qos-workload-get-iter" call and implements GetIterAPIRequest, typed
 * on QosWorkloadGetIterResponse and QosWorkloadInfo. The @Override marks show that the
 * desired-attributes and query accessors and the withMaxRecords and withTag methods come from that
 * interface, so the request can be filled in through it without naming this class. Every input
 * here is marked optional, unlike the delete-iter request, whose query has no @Optional mark.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-workload-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadGetIterRequest implements GetIterAPIRequest<QosWorkloadGetIterResponse, QosWorkloadInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * DesiredAttributes and query share the QosWorkloadInfo type but are separate fields. Both are
	 * stored by reference, so passing one object to both makes the two fields share it.
	 */
	private QosWorkloadInfo desiredAttributes;
	private Integer maxRecords;
	private QosWorkloadInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("qos-workload-info")
	@Optional
	public void setDesiredAttributes(QosWorkloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public QosWorkloadInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public QosWorkloadGetIterRequest withDesiredAttributes(QosWorkloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * The declared range is 1 to 100, but setMaxRecords and withMaxRecords store the value
	 * unchecked, so a 0 or a 500 reaches the field as given.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public QosWorkloadGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("qos-workload-info")
	@Optional
	public void setQuery(QosWorkloadInfo query) {
		this.query = query;
	}
	@Override
	public QosWorkloadInfo getQuery() {
		return query;
	}
	@Override
	public QosWorkloadGetIterRequest withQuery(QosWorkloadInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * The tag has the same string type as the response's next-tag output and is stored as given.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public QosWorkloadGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadGetIterRequest)) return false;
		QosWorkloadGetIterRequest that = (QosWorkloadGetIterRequest)obj;
		// Compares all four inputs, so two requests with equal query and desiredAttributes but
		// different tags are unequal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
