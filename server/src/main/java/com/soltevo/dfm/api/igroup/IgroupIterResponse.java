package com.soltevo.dfm.api.igroup;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * Obtains a list of initiator groups (igroups) matching the specified
 * filter.
 */
@Api("igroup-iter")
@Status(StatusEnum.PUBLIC)
public class IgroupIterResponse implements
		IterAPIResponse<IgroupIterRequest, IgroupInfo>, Serializable {
	/**
	 * Fixed at 1 so serialized responses from older field layouts still load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional: null signals that there is no further page, and its value is passed unchanged into
	 * the next request's tag.
	 */
	private String nextTag;

	/**
	 * Required output, while records is optional, so numRecords can be zero with records left null
	 * rather than empty; check records for null before iterating.
	 */
	private Integer numRecords;

	private List<IgroupInfo> records;

	/**
	 * Tag for the next set of initiator groups.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Tag for the next set of initiator groups.
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Tag for the next set of initiator groups.
	 */
	@Override
	public IgroupIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of initiator group objects returned.
	 */
	@Output("num-records")
	@Type("integer")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Number of initiator group objects returned.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Number of initiator group objects returned.
	 */
	@Override
	public IgroupIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * Information about the initiator group.
	 */
	@Output("records")
	@Type("igroup-info[]")
	@Optional
	public void setRecords(List<IgroupInfo> records) {
		this.records = records;
	}

	/**
	 * Information about the initiator group.
	 */
	public List<IgroupInfo> getRecords() {
		return this.records;
	}

	/**
	 * Information about the initiator group.
	 */
	@Override
	public IgroupIterResponse withRecords(List<IgroupInfo> records) {
		this.records = records;
		return this;
	}

	/**
	 * Copies the varargs into a new growable ArrayList; no arguments give an empty list rather
	 * than null.
	 */
	public IgroupIterResponse withRecords(IgroupInfo... records) {
		this.records = new ArrayList<IgroupInfo>(Arrays.asList(records));
		return this;
	}

	/**
	 * Compares the records list element by element in order, so equality rests on
	 * IgroupInfo.equals and on the order the records arrived.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupIterResponse)) {
			return false;
		}
		IgroupIterResponse that = (IgroupIterResponse) obj;
		return new EqualsBuilder().append(this.nextTag, that.nextTag).append(
				this.numRecords, that.numRecords).append(this.records,
				that.records).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(nextTag).append(numRecords).append(
				records).toHashCode();
	}

}
