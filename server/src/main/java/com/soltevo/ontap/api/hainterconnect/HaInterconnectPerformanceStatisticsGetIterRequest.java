/*
 * Request for ha-interconnect-performance-statistics-get-iter. It has the same shape as the OOD
 * status GetIter request, but both the query and the desired attributes are typed to
 * HaInterconnectPerformanceStatistics. It declares only EINTERNALERROR as an error code. All four
 * inputs are optional, and the with-methods override GetIterAPIRequest and return this for
 * chaining.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-performance-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class HaInterconnectPerformanceStatisticsGetIterRequest implements GetIterAPIRequest<HaInterconnectPerformanceStatisticsGetIterResponse, HaInterconnectPerformanceStatistics>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-performance-statistics")
	@Optional
	public void setDesiredAttributes(HaInterconnectPerformanceStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public HaInterconnectPerformanceStatistics getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public HaInterconnectPerformanceStatisticsGetIterRequest withDesiredAttributes(HaInterconnectPerformanceStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	private HaInterconnectPerformanceStatistics desiredAttributes;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public HaInterconnectPerformanceStatisticsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	private Integer maxRecords;

	@Override
	@Input("query")
	@Type("ha-interconnect-performance-statistics")
	@Optional
	public void setQuery(HaInterconnectPerformanceStatistics query) {
		this.query = query;
	}
	@Override
	public HaInterconnectPerformanceStatistics getQuery() {
		return query;
	}
	@Override
	public HaInterconnectPerformanceStatisticsGetIterRequest withQuery(HaInterconnectPerformanceStatistics query) {
		this.query = query;
		return this;
	}
	private HaInterconnectPerformanceStatistics query;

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
	public HaInterconnectPerformanceStatisticsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	private String tag;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof HaInterconnectPerformanceStatisticsGetIterRequest)) {
			return false;
		}
		HaInterconnectPerformanceStatisticsGetIterRequest rhs = (HaInterconnectPerformanceStatisticsGetIterRequest) obj;
		// Fields compare in declaration order. desiredAttributes and query compare through
		// HaInterconnectPerformanceStatistics.equals, so the result depends on how that class
		// defines equality.
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();

	}
	@Override
	public int hashCode() {
		// Example: with every field null, the hash is 17 × 37⁴ = 31,860,737. A set template adds
		// its own hashCode at its step instead of zero.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
