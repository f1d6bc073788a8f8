/*
 * Reply to transition-cft-lif-info-iter-next: a list of TransitionCftLifInfo records plus a
 * records count, each set on its own. The list can come from an existing List, which is stored by
 * reference, or from varargs, which are copied into a new ArrayList. getRecordList and
 * setRecordList read and write the same field as the lif-info-records accessors.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("transition-cft-lif-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INVALID_TAG" })
public class TransitionCftLifInfoIterNextResponse implements
		IterNextAPIResponse<TransitionCftLifInfoIterNextRequest, TransitionCftLifInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<TransitionCftLifInfo> lifInfoRecords;
	// Set separately from lifInfoRecords; nothing here keeps it equal to the list's size.
	private Integer records;

	@Output("lif-info-records")
	@Type("transition-cft-lif-info[]")
	public void setLifInfoRecords(List<TransitionCftLifInfo> lifInfoRecords) {
		// Stores the caller's list itself, so later changes to that list show up here and in
		// equals and hashCode.
		this.lifInfoRecords = lifInfoRecords;
	}

	public List<TransitionCftLifInfo> getLifInfoRecords() {
		return this.lifInfoRecords;
	}

	public TransitionCftLifInfoIterNextResponse withLifInfoRecords(List<TransitionCftLifInfo> lifInfoRecords) {
		setLifInfoRecords(lifInfoRecords);
		return this;
	}

	public TransitionCftLifInfoIterNextResponse withLifInfoRecords(TransitionCftLifInfo... lifInfoRecords) {
		// Copying Arrays.asList into an ArrayList gives a resizable list detached from the varargs
		// array. Passing no arguments gives an empty list, while passing a null array throws
		// NullPointerException.
		setLifInfoRecords(new ArrayList<TransitionCftLifInfo>(Arrays.asList(lifInfoRecords)));
		return this;
	}

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	public TransitionCftLifInfoIterNextResponse withRecords(Integer records) {
		setRecords(records);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifInfoIterNextResponse))
			return false;
		TransitionCftLifInfoIterNextResponse rhs = ((TransitionCftLifInfoIterNextResponse) obj);
		// Lists compare element by element in order, with each element compared through
		// TransitionCftLifInfo.equals.
		return new EqualsBuilder().append(this.lifInfoRecords, rhs.lifInfoRecords)
				.append(this.records, rhs.records).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.lifInfoRecords).append(this.records).toHashCode();
	}

	public List<TransitionCftLifInfo> getRecordList() {
		return getLifInfoRecords();
	}

	public void setRecordList(List<TransitionCftLifInfo> lifInfoRecords) {
		setLifInfoRecords(lifInfoRecords);
	}

}
