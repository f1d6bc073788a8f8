/*
 * Holds one page of results for the ha-interconnect-performance-statistics-get-iter call: a list
 * of statistics records, a next-tag string and a record count. Each annotated setter binds its
 * field to a wire element name and a declared type. The chained with-methods set the same fields
 * and return this, so a response can be built in one expression. The GetIterAPIResponse generics
 * pair this type with HaInterconnectPerformanceStatisticsGetIterRequest. equals and hashCode both
 * cover all three fields.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * ONTAP
 */
@Api("ha-interconnect-performance-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectPerformanceStatisticsGetIterResponse implements
		GetIterAPIResponse<HaInterconnectPerformanceStatisticsGetIterRequest, HaInterconnectPerformanceStatistics>,
		Serializable {

	/**
	 * Fixed at 1L, so Java serialization can still read streams written before fields changed; a
	 * field missing from the stream comes back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both setAttributesList and the List overload of withAttributesList keep the caller's list
	 * itself rather than a copy, so later edits to that list show through here. Null means no list
	 * was set.
	 */
	private List<HaInterconnectPerformanceStatistics> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("ha-interconnect-performance-statistics[]")
	@Optional
	public void setAttributesList(List<HaInterconnectPerformanceStatistics> attributesList) {
		this.attributesList = attributesList;
	}
	public List<HaInterconnectPerformanceStatistics> getAttributesList() {
		return this.attributesList;
	}

	public HaInterconnectPerformanceStatisticsGetIterResponse withAttributesList(List<HaInterconnectPerformanceStatistics> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList that can grow. For example, withAttributesList(a,
	 * b) gives a two-element list that still accepts a third add, which a bare Arrays.asList view
	 * would reject with UnsupportedOperationException.
	 */
	public HaInterconnectPerformanceStatisticsGetIterResponse withAttributesList(
			HaInterconnectPerformanceStatistics... attributesList) {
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
		return this.nextTag;
	}

	public HaInterconnectPerformanceStatisticsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public HaInterconnectPerformanceStatisticsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectPerformanceStatisticsGetIterResponse))
			return false;

		HaInterconnectPerformanceStatisticsGetIterResponse that = (HaInterconnectPerformanceStatisticsGetIterResponse) obj;
		// EqualsBuilder counts two null fields as equal. The lists are compared with List.equals,
		// so the same records in a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	/**
	 * Hashes the same fields in the same order as equals, so equal responses hash alike. A new
	 * field has to be added to both methods.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
