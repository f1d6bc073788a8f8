/*
 * Response for transition-cft-svm-mapping-info-iter-next holding an integer records output and a
 * list of TransitionCftSvmMappingInfo entries under svm-mapping-info-records. The list can be set
 * from a List, which is stored as passed, or from varargs, which are copied into a new ArrayList.
 * getRecordList and setRecordList read and write that same list, and equals and hashCode cover
 * both the count and the list.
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

@Api("transition-cft-svm-mapping-info-iter-next")
@Errno({ "E_INVALID_TAG" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterNextResponse
		implements IterNextAPIResponse<TransitionCftSvmMappingInfoIterNextRequest, TransitionCftSvmMappingInfo>,
		Serializable {
	private static final long serialVersionUID = 1L;

	// The records count is stored independently of the list; nothing in this class keeps it equal
	// to the list's size.
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	private Integer records;

	public Integer getRecords() {
		return this.records;
	}

	public TransitionCftSvmMappingInfoIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("svm-mapping-info-records")
	@Type("transition-cft-svm-mapping-info[]")
	public void setSvmMappingInfoRecords(List<TransitionCftSvmMappingInfo> svmMappingInfoRecords) {
		this.svmMappingInfoRecords = svmMappingInfoRecords;
	}

	private List<TransitionCftSvmMappingInfo> svmMappingInfoRecords;

	public List<TransitionCftSvmMappingInfo> getSvmMappingInfoRecords() {
		return this.svmMappingInfoRecords;
	}

	// Like the setter, this stores the given reference without copying and returns this.
	public TransitionCftSvmMappingInfoIterNextResponse withSvmMappingInfoRecords(
			List<TransitionCftSvmMappingInfo> svmMappingInfoRecords) {
		this.svmMappingInfoRecords = svmMappingInfoRecords;
		return this;
	}

	// Calling with no arguments yields an empty list; an explicitly null array makes Arrays.asList
	// throw a NullPointerException.
	public TransitionCftSvmMappingInfoIterNextResponse withSvmMappingInfoRecords(
			TransitionCftSvmMappingInfo ... svmMappingInfoRecords) {
		// Copying into an ArrayList gives a resizable list, which the fixed-size view from
		// Arrays.asList is not, and detaches it from the passed array.
		this.svmMappingInfoRecords = new ArrayList<>(Arrays.asList(svmMappingInfoRecords));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftSvmMappingInfoIterNextResponse == false)
			return false;
		TransitionCftSvmMappingInfoIterNextResponse rhs = ((TransitionCftSvmMappingInfoIterNextResponse) obj);
		// Lists are compared with List equals, so the same records in a different order make two
		// responses unequal.
		return (new EqualsBuilder()).append(this.records, rhs.records)
				.append(this.svmMappingInfoRecords, rhs.svmMappingInfoRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matches equals; the list's hash code in turn depends on each
		// TransitionCftSvmMappingInfo hashCode and on element order.
		return (new HashCodeBuilder()).append(this.records).append(this.svmMappingInfoRecords).toHashCode();
	}

	// Another name for getSvmMappingInfoRecords; both return the same stored list.
	public List<TransitionCftSvmMappingInfo> getRecordList() {
		return getSvmMappingInfoRecords();
	}

	// Despite its parameter name, this sets only the record list and leaves the records count
	// unchanged.
	public void setRecordList(List<TransitionCftSvmMappingInfo> records) {
		setSvmMappingInfoRecords(records);
	}

}
