/*
 * Holds one page of results from diagnosis-subsystem-config-get-iter: a list of records, a next
 * tag and a record count. GetIterAPIResponse's type parameters pair it with
 * DiagnosisSubsystemConfigGetIterRequest. The three fields are independent, and nothing here keeps
 * numRecords equal to the list size, so the two can disagree when set separately.
 */
package com.soltevo.ontap.api.diagnosis;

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

@Api("diagnosis-subsystem-config-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubsystemConfigGetIterResponse implements GetIterAPIResponse<DiagnosisSubsystemConfigGetIterRequest, DiagnosisSubsystemConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The list is optional, so an unset list stays null, which is distinct from an empty list.
	private List<DiagnosisSubsystemConfigInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("diagnosis-subsystem-config-info[]")
	@Optional
	public void setAttributesList(List<DiagnosisSubsystemConfigInfo> attributesList) {
		this.attributesList = attributesList;
	}
	// This returns the stored list itself, so a caller's add or remove changes this response,
	// including its equals and hashCode.
	public List<DiagnosisSubsystemConfigInfo> getAttributesList() {
		return attributesList;
	}
	// The caller's list is stored by reference, so later edits made through that list show up in
	// this response.
	public DiagnosisSubsystemConfigGetIterResponse withAttributesList(List<DiagnosisSubsystemConfigInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// The varargs are copied into a new ArrayList, so the stored list is resizable and detached
	// from the array, whereas Arrays.asList alone would be fixed-size and write through to the
	// array. Calling with no arguments gives an empty list, while passing a null array makes
	// Arrays.asList throw NullPointerException.
	public DiagnosisSubsystemConfigGetIterResponse withAttributesList(DiagnosisSubsystemConfigInfo... attributesList) {
		this.attributesList = new ArrayList<DiagnosisSubsystemConfigInfo>(Arrays.asList(attributesList));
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
	public DiagnosisSubsystemConfigGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs this one has no @Optional. Its declared range of 0..100 allows
	// 0, while the request's max-records range starts at 1.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public DiagnosisSubsystemConfigGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiagnosisSubsystemConfigGetIterResponse)) return false;
		DiagnosisSubsystemConfigGetIterResponse that = (DiagnosisSubsystemConfigGetIterResponse) obj;
		// The lists are compared with List.equals, so order matters: the same two records in
		// swapped order make two responses unequal.
		return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
				.append(numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}

}
