/*
 * Carries the output of autosupport-manifest-get-iter: a list of AutosupportManifestInfo records,
 * a next-tag string and a record count. It is matched to AutosupportManifestGetIterRequest through
 * GetIterAPIResponse. Only num-records lacks @Optional. Setters, getters and with methods read and
 * write the same three fields, and the with methods return this for chaining. equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-manifest-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportManifestGetIterResponse implements GetIterAPIResponse<AutosupportManifestGetIterRequest, AutosupportManifestInfo>,Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The declared type autosupport-manifest-info[] is an array, held here as a List; null means
	 * the output was absent.
	 */
	private List<AutosupportManifestInfo> attributesList;
	@Output("attributes-list")
	@Type("autosupport-manifest-info[]")
	@Optional
	public void setAttributesList(List<AutosupportManifestInfo> attributesList) {
		// Stores the caller's list itself, so later changes made through either reference are seen
		// by both.
		this.attributesList = attributesList;
	}
	public List<AutosupportManifestInfo> getAttributesList() {
		return attributesList;
	}
	public AutosupportManifestGetIterResponse withAttributesList(List<AutosupportManifestInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public AutosupportManifestGetIterResponse withAttributesList(AutosupportManifestInfo... attributesList) {
		// Copies the varargs into a new ArrayList, so later writes to the passed array do not show
		// through. The list can also grow, unlike the fixed-size view that Arrays.asList returns.
		// Calling it with no arguments stores an empty list.
		this.attributesList = new ArrayList<AutosupportManifestInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	/**
	 * <p>Sets the next-tag annotation element</p>
	 * @param nextTag
	 * @return AutosupportManifestGetIterResponse instance with the parameter set
	 */
	public AutosupportManifestGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	/**
	 * <p>Sets the num-records annotation element</p>
	 * @param numRecords
	 * @return AutosupportManifestGetIterResponse instance with the parameter set
	 */
	public AutosupportManifestGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportManifestGetIterResponse)) {
			return false;
		}
		AutosupportManifestGetIterResponse rhs = ((AutosupportManifestGetIterResponse) obj);
		// The lists compare with List.equals, so order and each element's equals matter; two null
		// lists count as equal.
		return new EqualsBuilder()
		.append(attributesList, rhs.attributesList)
		.append(nextTag, rhs.nextTag)
		.append(numRecords, rhs.numRecords)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(attributesList)
		.append(nextTag)
		.append(numRecords)
		.toHashCode();
	}

}
