/*
 * Carries the inputs of the ha-interconnect-scatter-gather-list-statistics-get-iter call: a
 * HaInterconnectScatterGatherListStatistics query, a desired-attributes template of the same type,
 * a max-records limit and a tag. GetIterAPIRequest pairs it with
 * HaInterconnectScatterGatherListStatisticsGetIterResponse. Apart from equals and hashCode, the
 * methods marked @Override are the ones that interface declares. All four inputs are @Optional,
 * and none is checked when it is set. The with-methods return this so a request can be built in
 * one chained expression.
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

/**
 * ONTAP
 */
@Api("ha-interconnect-scatter-gather-list-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectScatterGatherListStatisticsGetIterRequest implements GetIterAPIRequest<HaInterconnectScatterGatherListStatisticsGetIterResponse, HaInterconnectScatterGatherListStatistics>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as the very object passed in, not a copy. Changing that template after the call also
	 * changes this request's equals and hashCode results.
	 */
	private HaInterconnectScatterGatherListStatistics desiredAttributes;
	private Integer maxRecords;
	/**
	 * Same type as desiredAttributes but stored independently. Passing one object as both makes
	 * the two fields share it.
	 */
	private HaInterconnectScatterGatherListStatistics query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-scatter-gather-list-statistics")
	@Optional
	public void setDesiredAttributes(HaInterconnectScatterGatherListStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public HaInterconnectScatterGatherListStatistics getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public HaInterconnectScatterGatherListStatisticsGetIterRequest withDesiredAttributes(HaInterconnectScatterGatherListStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The minimum of 1 and maximum of 2^32-1 exist only in the annotation. A null, 0 or negative
	 * value is stored as given.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public HaInterconnectScatterGatherListStatisticsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("ha-interconnect-scatter-gather-list-statistics")
	@Optional
	public void setQuery(HaInterconnectScatterGatherListStatistics query) {
		this.query = query;
	}
	@Override
	public HaInterconnectScatterGatherListStatistics getQuery() {
		return this.query;
	}

	@Override
	public HaInterconnectScatterGatherListStatisticsGetIterRequest withQuery(HaInterconnectScatterGatherListStatistics query) {
		this.query = query;
		return this;
	}

	/**
	 * No format or emptiness check is made on the string here.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}

	@Override
	public HaInterconnectScatterGatherListStatisticsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectScatterGatherListStatisticsGetIterRequest))
			return false;

		HaInterconnectScatterGatherListStatisticsGetIterRequest that = (HaInterconnectScatterGatherListStatisticsGetIterRequest) obj;
		// Compares all four fields in order, with two nulls counting as equal. Query and template
		// objects are compared by their own equals, which compares field values.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Keeps the same four fields as equals so that equal requests hash alike. A field added to
		// one method has to be added to the other.
		return new HashCodeBuilder().append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
