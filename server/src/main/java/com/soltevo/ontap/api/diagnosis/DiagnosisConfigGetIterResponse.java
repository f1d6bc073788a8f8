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

/**
 * Returns one page of results. A null nextTag means no more pages follow, and the caller stops
 * iterating there.
 */
@Api(value = "diagnosis-config-get-iter")
@Family(value = {"ontap-c", "ontap-cluster"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class DiagnosisConfigGetIterResponse implements GetIterAPIResponse<DiagnosisConfigGetIterRequest,DiagnosisConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Shared by reference when set through the List setter or the List overload of
	// withAttributesList. It may be null when the reply holds no records.
	private List<DiagnosisConfigInfo> attributesList;
	private String nextTag;
	// Declared required with a range of 0..100. A value of 0 means an empty page. It is not
	// checked against the size of attributesList.
	private Integer numRecords;


	@Output("attributes-list")
	@Type("diagnosis-config-info[]")
	@Optional
	public void setAttributesList(List<DiagnosisConfigInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<DiagnosisConfigInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Set the attributesList.<br>
	 * Attributes<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Attributes<br/>
	 * </p>
	 */
	public DiagnosisConfigGetIterResponse withAttributesList(List<DiagnosisConfigInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}


	/**
	 * Set the attributesList.<br>
		 * Attributes<br>
	 * </p>
	 *
	 * @param attributesList
	 * 	 <p><b>Required:</b> false</p>
	 * <p>
	 * Attributes<br/>
	 * </p>
	 * @see #setAttributesList(List<DiagnosisConfigInfo>)
	 */
	public DiagnosisConfigGetIterResponse withAttributesList(DiagnosisConfigInfo... attributesList) {
		// Copies the varargs into a resizable list. No arguments gives an empty list, and a null
		// array throws a NullPointerException.
		this.attributesList = new ArrayList<DiagnosisConfigInfo>(Arrays.asList(attributesList));
		return this;
	}


	// When absent, this field is null, which marks the last page. When present, send it back as
	// the tag of the next request.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Set the nextTag.<br>
	 * Tag for retrieving remaining entries.<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Tag for retrieving remaining entries.<br/>
	 * </p>
	 */
	public DiagnosisConfigGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	// No @Optional, so num-records is expected in every response, with 0 allowed.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Set the numRecords.<br>
	 * The number of records returned in this call.<br>
	 * </p>
	 *
	 * <p><b>Required:</b> true</p>
	 * <p><b>Range:</b> [0..100]</p>
	 * <p>
	 * The number of records returned in this call.<br/>
	 * </p>
	 */
	public DiagnosisConfigGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	/**
	 * @return returns true if two objects are equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof DiagnosisConfigGetIterResponse)) {
			return false;
		}
		DiagnosisConfigGetIterResponse that = (DiagnosisConfigGetIterResponse) obj;
		// @formatter:off
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
		// @formatter:on
	}

	/**
	 * @return returns hash of all fields of the class
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
		// @formatter:on
	}

}
