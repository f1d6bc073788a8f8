package com.soltevo.ontap.api.metrocluster;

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

/** Returns a list of status metadata for each <code>metrocluster-check</code>. */
@Api("metrocluster-check-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckNodeGetIterResponse
		implements GetIterAPIResponse<MetroclusterCheckNodeGetIterRequest, MetroclusterCheckNodeInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/** Attribute representing the <code>metrocluster-check-node-info</code> status */
	private List<MetroclusterCheckNodeInfo> attributesList;

	/**
	 * May be absent when no records match; callers should treat null like an empty list.
	 */
	@Output("attributes-list")
	@Type("metrocluster-check-node-info[]")
	@Optional
	public void setAttributesList(List<MetroclusterCheckNodeInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<MetroclusterCheckNodeInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Stores the given list itself, so later changes to that list show through this response.
	 */
	public MetroclusterCheckNodeGetIterResponse withAttributesList(List<MetroclusterCheckNodeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList so the stored list is resizable and not backed by
	 * the caller's array. A call with no arguments stores an empty list, not null.
	 */
	public MetroclusterCheckNodeGetIterResponse withAttributesList(MetroclusterCheckNodeInfo... attributesList) {
		this.attributesList = new ArrayList<MetroclusterCheckNodeInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * The tag element is used when an API operation cannot process all of the
	 * records to be returned in a single response. When more records exist, ONTAP
	 * returns a tag element in the response, which can be used to retrieve all of
	 * the records using additional API operation calls. Follow these steps to
	 * retrieve all records using the tag: Make the initial API operation call. From
	 * the response, record the value in the next-tag element. If the next-tag
	 * element is present, and you want to retrieve the next set of records, make
	 * another API operation call with the next-tag value included in the tag
	 * element. If the output does not include the next-tag element, this indicates
	 * that you have retrieved all of the records.
	 */
	private String nextTag;

	/**
	 * A null value here means every record has been retrieved; any other value is passed back as
	 * the tag of the next request.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public MetroclusterCheckNodeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of records
	 * Range: [0..2^32-1]
	 */
	private Integer numRecords;

	/**
	 * Not optional, so every response carries a count, 0 when nothing matched. Values above
	 * Integer's maximum of 2^31-1 cannot be held here even though the range allows 2^32-1.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public MetroclusterCheckNodeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckNodeGetIterResponse)) {
			return false;
		}

		MetroclusterCheckNodeGetIterResponse that = (MetroclusterCheckNodeGetIterResponse) obj;

		// Compares the list element by element using each MetroclusterCheckNodeInfo's equals, so
		// element order matters.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}
}
